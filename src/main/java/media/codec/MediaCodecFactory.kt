/*
 * Bundles many unrelated callback and factory interfaces into one class whose integer kind picks
 * the branch taken by create, newInstance and toString. The JSON constructor always yields kind 7.
 * Most interface methods are empty, return a fixed value, or throw UnsupportedOperationException.
 * open builds a MediaCodec through createCodec, then configures and starts it inside trace
 * sections, and releases it if any step fails. The log methods route java.util.logging levels to
 * Android log priorities under the "EventBus" tag, using toAndroidLogPriority.
 */
package media.codec

import android.media.MediaCodec
import android.os.Looper
import android.os.Trace
import android.util.Log
import android.view.View
import codecs.CodecCallback
import codecs.CodecConfig
import codecs.CodecOutput
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.google.gson.internal.m_2
import common.SdkHelper
import components.ComponentContainer
import consent.ConsentField
import consent.ConsentListener
import consent.ConsentString
import events.EventSink
import factories.ComponentFactory
import hooks.ServiceHook
import java.io.IOException
import java.io.InputStream
import java.util.TreeMap
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.logging.Level
import loaders.ModelLoader
import loaders.ModelLoaderFactory
import loaders.MultiModelLoaderFactory
import loaders.UrlModel
import org.json.JSONObject
import playback.PlaybackOwner
import registry.ListenerRegistry
import requests.RequestOptions
import resources.ResourceListener
import screen.ScreenUnits
import sessions.CacheSink
import sessions.ErrorSession
import sessions.Session
import sessions.SessionEvents
import sessions.SessionException
import sessions.SessionReference
import sessions.UnsupportedException
import shared.SharedState
import streams.StreamInfo
import streams.StreamListener
import streams.StreamOutput
import transport.EventTarget
import transport.ThreadFactories
import units.UnitConverter
import urlloaders.UrlStreamLoader

/**
 * kind is read only by create, newInstance and toString; each value they do not match falls
 * through to that method's default branch.
 */
class MediaCodecFactory(val kind: Int) : EventSink, ConsentListener, m_2, ResourceListener,
    ListenerRegistry, ComponentFactory, CodecCallback, EventTarget, ServiceHook, CacheSink,
    StreamListener, ModelLoaderFactory {

    companion object {
        @JvmField
        var debugEnabled = false

        /**
         * Returns the pixel size of a fixed 10 dp, converted with the display metrics of the
         * view's resources.
         */
        @JvmStatic
        fun dpToPixels(buttonView: View): Float {
            val baseDensity: Int = ScreenUnits.base
            return UnitConverter.dpToPx(10, buttonView.getResources().displayMetrics)
        }

        /**
         * The trace section is named after the codec so the creation time shows up per codec;
         * IOException from createByCodecName reaches the caller unchanged.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(codecConfig: CodecConfig): MediaCodec {
            val info = codecConfig.codecInfo
            val codec: MediaCodec
            Trace.beginSection("createCodec:" + info.name)
            codec = MediaCodec.createByCodecName(info.name)
            Trace.endSection()
            return codec
        }

        /**
         * Compares standard level values, checking the lower bounds first: FINER (400) is below
         * FINE (500) and gives VERBOSE, CONFIG (700) gives DEBUG, INFO (800) gives INFO, WARNING
         * (900) gives WARN, and SEVERE (1000) or higher gives ERROR.
         */
        @JvmStatic
        fun toAndroidLogPriority(level: Level): Int {
            val levelValue: Int = level.intValue()
            if (levelValue < Level.INFO.intValue()) {
                return if (levelValue < Level.FINE.intValue()) {
                    Log.VERBOSE
                } else {
                    Log.DEBUG
                }
            }
            if (levelValue < Level.WARNING.intValue()) {
                return Log.INFO
            }
            return if (levelValue < Level.SEVERE.intValue()) {
                Log.WARN
            } else Log.ERROR
        }
    }

    /**
     * All six values are read with opt getters, so absent keys yield defaults instead of throwing
     * JSONException.
     */
    constructor(json: JSONObject) : this(7) {
        val billingPeriod = json.optString("billingPeriod")
        val priceCurrencyCode = json.optString("priceCurrencyCode")
        val formattedPrice = json.optString("formattedPrice")
        val priceAmountMicros = json.optLong("priceAmountMicros")
        val billingMode = json.optInt("recurrenceMode")
        val billingCycleCount = json.optInt("billingCycleCount")
    }

    override fun accept(p0: Any?) {
    }

    /**
     * The value must be a ConsentString, or the cast throws ClassCastException; the result is that
     * string's decoded custom purposes consent field.
     */
    override fun apply(value: Any): Any? {
        val consent = value as ConsentString
        return ConsentField.PPTC_CUSTOM_PURPOSES_CONSENT.decode(consent)
    }

    override fun prepare() {
    }

    /**
     * Kind 19 returns a cached thread pool whose threads are named from the grpc-okhttp pattern,
     * and close later shuts this pool down; every other kind gets a fresh SharedState.
     */
    override fun create(): Any {
        when (kind) {
            19 -> return Executors.newCachedThreadPool(
                ThreadFactories.named(
                    "grpc-okhttp-%d"
                )
            )

            else -> return SharedState()
        }
    }

    override fun isEnabled(): Boolean {
        return true
    }

    /**
     * Gives 1 when the request carries a payload and 0 otherwise, matching acquireSession, which
     * only returns a session for requests with a payload.
     */
    override fun getSupportType(requestOptions: RequestOptions): Int {
        return if (requestOptions.payload != null) 1 else 0
    }

    /**
     * Wraps the loader that turns UrlModel into InputStream, so URL loading goes through
     * UrlStreamLoader.
     */
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader {
        return UrlStreamLoader(multiFactory.buildLoader(UrlModel::class.java, InputStream::class.java))
    }

    override fun attach(looper: Looper?, listener: PlaybackOwner) {
    }

    override fun setStreamInfo(messageEvent: StreamInfo) {
        throw UnsupportedOperationException()
    }

    /**
     * The codec is configured before it is started, because MediaCodec rejects start on an
     * unconfigured codec. Each stage is traced separately. On either exception type an already
     * created codec is released before the rethrow; codec stays null when createCodec itself
     * failed.
     */
    @Throws(IOException::class)
    override fun open(config: CodecConfig): CodecOutput {
        var codec: MediaCodec? = null
        return try {
            codec = createCodec(config)
            Trace.beginSection("configureCodec")
            codec.configure(
                config.format,
                config.surface, config.crypto, 0
            )
            Trace.endSection()
            Trace.beginSection("startCodec")
            codec.start()
            Trace.endSection()
            val output = CodecOutput()
            output.b = codec
            // below API 21 the codec buffers are kept as arrays
            if (SdkHelper.sdkInt < 21) {
                output.c = codec.getInputBuffers()
                output.d = codec.getOutputBuffers()
            }
            output
        } catch (e: IOException) {
            codec?.release()
            throw e
        } catch (e: RuntimeException) {
            codec?.release()
            throw e
        }
    }

    fun createComponent(container: ComponentContainer): Any {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    }

    /**
     * Always hands back the shared empty reference, whatever the events or options.
     */
    override fun acquireReference(p0: SessionEvents, p1: RequestOptions): SessionReference {
        return SessionReference.EMPTY
    }

    /**
     * Level.OFF has the highest int value and would map to ERROR, so it is filtered out here. The
     * message and the stack trace are joined by a newline into one log entry.
     */
    override fun logThrowable(level: Level, msg: String, thrown: Throwable) {
        if (level !== Level.OFF) {
            Log.println(
                toAndroidLogPriority(level),
                "EventBus",
                "$msg\n${Log.getStackTraceString(thrown)}"
            )
        }
    }

    override fun log(level: Level, msg: String) {
        if (level !== Level.OFF) {
            Log.println(toAndroidLogPriority(level), "EventBus", msg)
        }
    }

    override fun endStreams() {
        return throw UnsupportedOperationException()
    }

    /**
     * Kind 8 gives a mutable set that keeps insertion order. Every other kind gives a TreeMap,
     * whose keys must be mutually comparable or inserts throw.
     */
    override fun newInstance(): Any {
        when (kind) {
            8 -> return mutableSetOf<Any>()
            else -> return TreeMap<Any,Any>()
        }
    }

    /**
     * Requests with a payload get an ErrorSession wrapping UnsupportedException with code 6001;
     * requests without one get null.
     */
    override fun acquireSession(p0: SessionEvents?, p1: RequestOptions): Session? {
        return if (p1.payload != null) ErrorSession(
            SessionException(
                UnsupportedException(),
                6001
            )
        ) else null
    }

    override fun openStream(width: Int, height: Int): StreamOutput {
        throw UnsupportedOperationException()
    }

    override fun release() {
    }

    /**
     * The value must be an ExecutorService, such as the pool create returns for kind 19, or the
     * cast throws; shutdown lets queued tasks finish but accepts no new ones.
     */
    override fun close(value: Any) {
        (value as Executor as ExecutorService).shutdown()
    }

    override fun toString(): String {
        when(kind) {
            2 -> return "EmptyConsumer"
            else -> return super.toString()
        }
    }
}
