// Stand-in for the com.zenvovel.ads SDK's URI helpers: a URI handler base (opens the URI with a VIEW intent),
// the intent: and market: handlers, the web schemes and a host match on one label.
package com.zenvovel.ads

import android.content.Context
import android.content.Intent
import android.net.Uri

internal abstract class BaseUriHandler {
    abstract fun matches(uri: Uri): Boolean

    open fun handle(context: Context, uri: Uri): Boolean = start(context, Intent(Intent.ACTION_VIEW, uri))

    fun start(context: Context, intent: Intent): Boolean {
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return true
    }
}

internal object IntentUriHandler : BaseUriHandler() {
    override fun matches(uri: Uri) = uri.scheme == "intent"

    override fun handle(context: Context, uri: Uri) = start(context, Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME))
}

internal class AppUriHandler {
    companion object : BaseUriHandler() {
        override fun matches(uri: Uri) = uri.scheme == "market"
    }
}

internal fun schemes() = listOf("http", "https")

internal fun Uri.matchesHost(name: String) = host?.split('.')?.contains(name) == true
