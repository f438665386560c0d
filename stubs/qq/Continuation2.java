// Stand-in for a continuation resumed with a result.
package qq;

public interface Continuation2<T> {
    void resumeWith(Object result);
}
