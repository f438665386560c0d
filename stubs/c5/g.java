// Stand-in for the media SDK's closeable response (c5.g).
package c5;

public interface g {
    void close();
}
