// Stand-in for a library's one-argument function.
package functions;

public interface Transform {
    Object apply(Object o);
}
