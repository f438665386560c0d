package com.zenvovel.ads

import com.zenvovel.ads.models.Extras

/* Returns an empty extras object */
@Suppress("FunctionName")
internal fun empty() = Extras()

/**
 * Later pairs with a duplicate key replace earlier ones.
 */
@Suppress("FunctionName")
internal fun of(vararg pairs: Pair<String, Any?>) = Extras(mapOf(*pairs))
