package com.zenvovel.ads

/**
 * Both fields default to null, so either may be absent.
 */
data class ResponseError(
    @ve.b_2("code")
    val code: String? = null,

    @ve.b_2("description")
    val description: String? = null
)
