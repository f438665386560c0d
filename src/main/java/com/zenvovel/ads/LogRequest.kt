package com.zenvovel.ads

import com.zenvovel.ads.models.Extras

/**
 * Request carrying optional log extras; null extras are allowed.
 */
internal data class LogRequest(
    @ve.b_2("extras")
    private val extras: Extras?
) : BaseAdRequest()
