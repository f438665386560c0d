// Stand-in for a float predicate.
package lq;

public interface Predicate {
    boolean test(Float value);
}
