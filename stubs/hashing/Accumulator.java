// Stands in for the hash accumulator memory.MessageDigestHasher hands out (missing).
package hashing;

public class Accumulator {
}
