// Stand-in for a no-argument action.
package fq;

public interface Action0 {
    Object invoke();
}
