/*
 * Keeps a caller-supplied MessageDigest alongside one Accumulator it creates, and serves that same
 * Accumulator to AccumulatorProvider callers.
 */
package memory;

import java.security.MessageDigest;

import hashing.Accumulator;

import hashing.AccumulatorProvider;

public final class MessageDigestHasher implements AccumulatorProvider {

    public final MessageDigest digest;
    public final Accumulator accumulator = new Accumulator();

    public MessageDigestHasher(MessageDigest messageDigest) {
        this.digest = messageDigest;
    }

    @Override
    public final Accumulator getAccumulator() {
        // Returns the single shared instance rather than a fresh one, so state left by one caller
        // is seen by the next.
        return this.accumulator;
    }
}
