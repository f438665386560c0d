/*
 * Request body that holds optional extras under the "extras" key, plus the fields from
 * BaseAdRequest.
 */
package com.zenvovel.ads

import com.zenvovel.ads.models.Extras

internal data class LogRequest(
    @com.google.gson.annotations.SerializedName("extras")
    private val extras: Extras?
) : BaseAdRequest()
