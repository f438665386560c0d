// Stand-in for a stored raw record (ao.b_2) by id.
package ao;

public class b_2 {
    public final String id;

    public b_2(String id) {
        this.id = id;
    }
}
