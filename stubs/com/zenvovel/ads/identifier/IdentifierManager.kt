// Stand-in for the com.zenvovel.ads SDK's identifier manager: the advertising identifier the device settings hold, or null.
package com.zenvovel.ads.identifier

import android.content.Context
import com.zenvovel.ads.AmazonIdentifier

internal object IdentifierManager {
    suspend fun fetch(context: Context): Identifier? = runCatching { AmazonIdentifier.fetch(context) }.getOrNull()
}
