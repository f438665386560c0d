// Stand-in for the rx Disposable.
package wo;

public interface b_2 {
    void dispose();
}
