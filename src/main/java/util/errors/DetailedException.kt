/*
 * Runtime exception that carries a category plus optional diagnostic details and hint.
 */
package util.errors

import diagnostics.ErrorDetails

class DetailedException(
    val category: ErrorCategory,
    message: String,
    reason: Throwable? = null,
    val details: ErrorDetails? = null,
    val hint: String? = null
) : RuntimeException(message, reason)
