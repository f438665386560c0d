// Stand-in for the image loader's encoder (o7.b_2): writes data into a file.
package o7;

public interface b_2 {
    boolean h(Object data, java.io.File file, g options);
}
