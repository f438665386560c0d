// Stand-in for a raw record to write (yn.h_2).
package yn;

public class h_2 {
    public final ao.b_2 record;

    public h_2(ao.b_2 record) {
        this.record = record;
    }
}
