// Stand-in for a one-shot source of input streams.
package streams;

public interface StreamSource {
    boolean hasNext();

    java.io.InputStream next();
}
