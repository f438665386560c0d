// Stand-in for gRPC's SharedResourceHolder.Resource: creates and closes a shared instance.
package transport;

public interface EventTarget {
    Object create();

    void close(Object instance);
}
