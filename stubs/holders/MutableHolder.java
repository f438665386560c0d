// Stand-in for a library's mutable builder holding two values (first, second).
package holders;

public class MutableHolder {
    public final int kind;
    public Object first, second;

    public MutableHolder(int kind) {
        this.kind = kind;
    }
}
