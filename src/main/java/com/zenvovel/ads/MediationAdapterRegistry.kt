/*
 * Finds mediation adapters by class name through reflection, caches them in adapterMap and marks
 * each one initialized once its initialize call succeeds. loadAdapters takes class names from app
 * metadata, and initializeAll passes each config to initializeAdapter through parallelForEach on
 * Dispatchers.Main.
 */
package com.zenvovel.ads

import android.content.Context
import com.zenvovel.ads.logging.Logger
import com.zenvovel.ads.mediation.MediationAdapter
import com.zenvovel.ads.mediation.models.NetworkConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withTimeout

internal object MediationAdapterRegistry {

    private val adapterMap = mutableMapOf<String, MediationAdapter>()
    private val initializedAdapters = mutableSetOf<String>()

    // Properties
    val adapters get() = adapterMap as Map<String, MediationAdapter>

    // Functions

    suspend fun initializeAdapter(context: Context, config: NetworkConfig): Boolean {
        // A name is recorded only after success, so an adapter that failed or timed out is retried
        // on the next call.
        if (config.name in initializedAdapters) return true

        val adapter = loadAdapter(config.name) ?: return false
        // The log tag is the class name's last segment, e.g. "com.x.FooAdapter" gives
        // "FooAdapter".
        val logger = Logger(config.name.substringAfterLast('.'))
        logger.i("Initializing adapter (version = ${adapter.version}, networkVersion = ${adapter.networkVersion})")
        try {
            val properties = config.extras ?: emptyExtras()
            val timeout = 10_000L
            // After 10,000 ms withTimeout throws, and the catch below treats that as a failed
            // initialization.
            withTimeout(timeout) { adapter.initialize(context, properties) }
        } catch (error: Throwable) {
            logger.e("Adapter failed to initialize", error)
            return false
        }
        initializedAdapters.add(config.name)
        logger.i("Adapter initialized")
        return true
    }

    suspend fun initializeAll(context: Context, configs: List<NetworkConfig>) = configs.parallelForEach(Dispatchers.Main) {
        initializeAdapter(context, it)
    }

    fun loadAdapters(context: Context) {
        val metadata = AppMetadata.get(context)
        metadata.getMediationKeys()?.forEach { loadAdapter(it) }
    }

    // Adapters expose their singleton through the static INSTANCE field
    private fun loadAdapter(name: String): MediationAdapter? = adapterMap[name]
        ?: runCatching {
            // Only found adapters are cached, so a missing class is looked up and logged again on
            // each call.
            val adapterClass = Class.forName(name)
            runCatching { adapterClass.getField("INSTANCE")[null] as MediationAdapter }.getOrNull()
        }.getOrNull()
            ?.also { adapterMap[name] = it }
            ?: run {
                ZenvovelLog.e("Adapter not found: $name")
                null
            }

}
