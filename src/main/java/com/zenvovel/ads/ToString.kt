package com.zenvovel.ads

/**
 * Converts the given object to a string representation for logging.
 *
 * @return a string representation of the object.
 */
internal fun Any.toLogString(): String = LogFormatter.format(this)
