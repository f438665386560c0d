// Stand-in for the rx Function interface (yo.c_2).
package yo;

public interface c_2 {
    Object apply(Object t) throws Exception;
}
