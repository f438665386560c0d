// Stand-in for the div-layout binding context (cm.k_2): a is the view, tagged with its data.
package cm;

public class k_2 {
    public Tagged a;

    public interface Tagged {
        Object getDataTag();
    }
}
