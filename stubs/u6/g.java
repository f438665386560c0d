// Stand-in for a lazily built value source (u6.g).
package u6;

public interface g {
    Object a();
}
