// Stand-in for gRPC's AbstractStub (obfuscated name): b is the channel, c the call options.
package androidx.appcompat.app;

public abstract class i0_2 {
    public Object b;
    public Object c;
}
