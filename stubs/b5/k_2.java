// Stand-in for the media SDK's HTTP response (b5.k_2): f is success, a the body.
package b5;

public interface k_2 {
    boolean f();

    c5.h_2 a();
}
