// Stand-in for kotlin's Function1 (fq.Invokable).
package fq;

public interface Invokable {
    Object invoke(Object arg);
}
