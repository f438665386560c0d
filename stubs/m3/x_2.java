// Stand-in for the image loader's model cache (m3.x_2) of a given size.
package m3;

public class x_2 {
    public final int size;

    public x_2(int size) {
        this.size = size;
    }
}
