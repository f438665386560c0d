// Stand-in for a one-argument action (androidx.work.o_2 implements it).
package fq;

public interface Action1 {
    Object invoke(Object arg);
}
