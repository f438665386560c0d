// Stand-in for gRPC's Metadata (ko.y0_2): a call's header list.
package ko;

public class y0_2 {
    public final java.util.List<String[]> entries = new java.util.ArrayList<>();
}
