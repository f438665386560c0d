// Stand-in for the Kotlin stdlib's Reflection (obfuscated name): a(Class) gives the class's KClass.
package kotlin.jvm.internal;

import kotlin.reflect.KClass;

public final class a0_2 {
    public static KClass a(Class c) {
        return Reflection.getOrCreateKotlinClass(c);
    }
}
