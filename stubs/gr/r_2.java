// Stand-in for a serial cache key.
package gr;

public interface r_2 {}
