package com.zenvovel.ads

/**
 * Builds a delegate from a getter on the owner and a setter on the owner.
 */
internal fun <T, U> property(getter: (thisRef: T) -> () -> U?, setter: (thisRef: T) -> (U?) -> Unit) =
    GetterSetterDelegate(getter, setter)
