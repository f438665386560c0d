// Stands in for the interface of objects that hand out an Accumulator (missing).
package hashing;

public interface AccumulatorProvider {
    Accumulator getAccumulator();
}
