// Stand-in for kotlin.jvm.JvmClassMappingKt (bf.ClassRefs): the Java class behind a class reference.
package bf;

import mq.ClassRef;

public final class ClassRefs {
    public static Class<?> toJavaClass(ClassRef ref) {
        return ref.getJavaClass();
    }
}
