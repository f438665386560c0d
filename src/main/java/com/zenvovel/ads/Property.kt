package com.zenvovel.ads

/**
 * Builds a delegate from a getter on the owner and a setter that returns a new owner.
 */
internal fun <T, U> property(getter: (thisRef: T) -> U, setter: (value: U) -> T) =
    GetterSetterDelegate(getter, setter)
