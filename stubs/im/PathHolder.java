// Stand-in for a view that carries a path.
package im;

public interface PathHolder {
    Object getPath();
}
