// Stands in for the stream library's disposable: a resource that can be disposed once.
package lifecycle;

public interface Disposable {
    void dispose();

    boolean isDisposed();
}
