/*
 * Error code and description read from a response, both null when the response does not include
 * them.
 */
package com.zenvovel.ads

import com.google.gson.annotations.SerializedName

data class ResponseError(
    @SerializedName("code")
    val code: String? = null,

    @SerializedName("description")
    val description: String? = null
)
