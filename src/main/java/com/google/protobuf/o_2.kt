/*
 * An IOException subtype with several constructors. One joins a file, an optional target and an
 * optional log text into the message. Two wrap an IndexOutOfBoundsException under a fixed
 * out-of-space message, and the others pass a message and cause straight to IOException.
 */
package com.google.protobuf

import java.io.File
import java.io.IOException

open class o_2 : IOException {
    /**
     * Null parts are left out, so file a, target b and log x give "a -> b: x", and file a alone
     * gives "a".
     */
    constructor(file: File, target: File?, log: String?) : super(
        file.toString() + (if (target != null) " -> $target" else "") + (if (log != null) ": $log" else ""),
    )
    constructor(indexOutOfBoundsException: IndexOutOfBoundsException) : super(
        "CodedOutputStream was writing to a flat byte array and ran out of space.",
        indexOutOfBoundsException,
    )

    /** Create an `o_2` with a custom error message.  */
    constructor(message: String, cause: IndexOutOfBoundsException?) : super(
        "CodedOutputStream was writing to a flat byte array and ran out of space.: " + message, cause,
    )
    constructor(message: String?) : super(message)

    constructor(message: String?, cause: Throwable?) : super(message, cause)
    constructor(cause: Throwable?) : super(cause)
}
