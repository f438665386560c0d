package com.zenvovel.ads

import kotlin.reflect.KProperty

/**
 * A property delegate that gets the value from [getter] and sets non-null values using [setter],
 * and catches any [Throwable] that may occur.
 */
@Suppress("UNCHECKED_CAST")
internal class GetterSetterDelegate<T, U>(
    private val getter: (T) -> () -> U?,
    private val setter: (T) -> (U?) -> Unit,
) {

    /**
     * Any Throwable from the getter yields null.
     */
    operator fun getValue(thisRef: T, property: KProperty<*>): U? = safeRunNull {
        getter(thisRef)()
    }

    /**
     * Null values are dropped, so a property can never be cleared through this delegate; setter
     * errors are swallowed.
     */
    operator fun setValue(thisRef: T, property: KProperty<*>, value: U?) {
        safeRun {
            if (value != null) setter(thisRef)(value)
        }
    }
}
