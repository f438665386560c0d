// Stand-in for the image loader's model loader (v7.p).
package v7;

public interface p {
}
