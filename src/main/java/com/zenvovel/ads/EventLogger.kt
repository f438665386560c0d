/*
 * Logs ad tracking events in the background. Each public method passes trackOnce a per-event-type
 * set, the request id, an optional event URL and a list of tracking URLs. trackOnce claims the id
 * in that set under a lock, and only on the first claim does it hand off to postEvent and
 * sendBatch. Both launch on this object's IO scope, so callers return at once and the post and the
 * batch run in no fixed order. Ids are never removed from the sets, so each stays recorded for the
 * object's lifetime.
 */
package com.zenvovel.ads

import android.content.Context
import com.zenvovel.ads.models.Extras
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

/**
 * Singleton responsible for logging the tracking events of an ad.
 * Deduplicates events so each type is posted/sent at most once per request id.
 *
 * Usage:
 * ```
 * EventLogger.logImpression(context, adResponse, extras)
 * EventLogger.logClick(context, adResponse, extras)
 * EventLogger.logCompletion(context, adResponse, extras)
 * EventLogger.logRender(context, adResponse, extras)
 * EventLogger.logResult(context, adResult, extras)
 * ```
 */
object EventLogger : CoroutineScope {

    /**
     * The sets are separate so the same request id is tracked once per event type; an impression
     * and a click for one id both go out.
     */
    private val impressions = ParallelRunner.createSet()
    private val clicks = ParallelRunner.createSet()
    private val results = ParallelRunner.createSet()
    private val completions = ParallelRunner.createSet()
    private val renders = ParallelRunner.createSet()

    /**
     * SupervisorJob keeps one failed send from cancelling the scope and every later launch with
     * it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    fun logImpression(context: Context, adResponse: AdResponse, extras: Extras?) {
        trackOnce(impressions, context, adResponse.requestId, adResponse.impressionLogUrl, adResponse.impressionUrls, extras)
    }

    fun logClick(context: Context, adResponse: AdResponse, extras: Extras?) {
        trackOnce(clicks, context, adResponse.requestId, adResponse.clickLogUrl, adResponse.clickUrls, extras)
    }

    fun logCompletion(context: Context, adResponse: AdResponse, extras: Extras?) {
        trackOnce(completions, context, adResponse.requestId, adResponse.completionLogUrl, adResponse.completionUrls, extras)
    }

    fun logRender(context: Context, adResponse: AdResponse, extras: Extras?) {
        // Renders have no single event URL, so only the URL batch is sent.
        trackOnce(renders, context, adResponse.requestId, null, adResponse.renderUrls, extras)
    }

    fun logResult(context: Context, adResult: AdResult, extras: Extras? = null) {
        val requestId = adResult.requestId
        val failUrl = adResult.failUrl
        // A result without failUrl still claims its request id, so a later call with the same id
        // and a failUrl sends nothing.
        val urls = if (failUrl != null) listOf(failUrl) else emptyList()
        trackOnce(results, context, requestId, null, urls, extras)
    }

    private fun sendBatch(urls: List<String>) {
        if (urls.isEmpty()) return
        launch {
            val requests = EventSender.getAllAsync(urls)
            // awaitAll fails as soon as any request fails; the supervisor scope keeps that failure
            // inside this coroutine.
            requests.awaitAll()
        }
    }

    private fun postEvent(context: Context, url: String?, extras: Extras?) {
        // A null or empty URL skips the post, but the id has already been marked as tracked.
        if (url.isNullOrEmpty()) return
        launch {
            val payload = EventPayloadBuilder.create(context, extras)
            EventSender.post(url, payload)
        }
    }

    /** Posts the event and sends the URLs only the first time the key is added to the given set. */
    private fun trackOnce(
        set: MutableSet<String>,
        context: Context,
        key: String,
        eventUrl: String?,
        urls: List<String>?,
        extras: Extras?
    ) {
        // The lock stops two threads logging the same id at once from both seeing add return true;
        // add returns false for a duplicate.
        val isNew = synchronized(set) { set.add(key) }
        if (!isNew) return
        postEvent(context, eventUrl, extras)
        if (urls != null) sendBatch(urls)
    }
}
