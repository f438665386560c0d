// Stand-in for kotlin.reflect.KClass (mq.ClassRef) as kotlinx.serialization's cache keys on it.
package mq;

public interface ClassRef {
    Class<?> getJavaClass();
}
