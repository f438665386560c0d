/*
 * Keeps lazily built memory caches, secondary memory caches and disk caches, one per cache
 * directory, keyed by the directory's path string and falling back to CacheConfig.defaultConfig
 * when no config is passed. The ImageConfig constructor sets that global default, so it must run
 * before the getters rely on it. Disk caches are opened on the executor from getExecutor, which is
 * built once and reused. The other constructors fill the same untyped fields with different
 * objects. attachView and reset push a view, or null, to the listeners stored in listenersByKey.
 */
package app.imagecache

import android.content.Context
import android.util.Log
import androidx.appcompat.widget.w_2
import androidx.work.Configuration as c_2
import androidx.work.impl.WorkDatabase
import be.DispatchHolder
import com.android.billingclient.api.v_2
import g5.ExecutorDefaults
import gl.Logger2
import gl.View2
import j5.CacheConfig
import k5.LruDiskCache
import k5.LruDiskCacheHolder
import km.ViewStore
import l5.CacheLimit
import l5.LruMemoryCache
import l5.MemoryCacheHolder
import ll.ListenerRegistry
import n3.PagerCallback
import nl.Listener
import u3.ListenerSource
import androidx.work.impl.model.WorkSpec
import x4.ImageConfig
import y3.CacheSource
import java.io.File
import java.io.IOException
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor

// Each constructor fills the shared fields with its own kind of values.
class CacheHolder {
    @JvmField
    val config: Any?

    @JvmField
    var executor: Any? = null

    @JvmField
    val memoryCache: Any?
    @JvmField
    val secondaryMemoryCache: Any?
    @JvmField
    val diskCaches: Any?

    constructor(context: Context?, b: ImageConfig) {
        contextOrCache = ConcurrentHashMap<Any, Any>()
        memoryCache = HashMap<String, LruMemoryCache>()
        secondaryMemoryCache = HashMap<String, MemoryCacheHolder>()
        diskCaches = HashMap<String, LruDiskCacheHolder>()

        // defaultConfig is static on CacheConfig, so the most recently built holder of this kind
        // sets the fallback for all holders.
        config = b
        val diskCache: CacheConfig? = b.diskCacheConfig as CacheConfig?
        if (diskCache != null) {
            CacheConfig.defaultConfig = diskCache
        } else {
            // With no disk config the context must be non-null, or the !! throws.
            CacheConfig.defaultConfig =
               CacheConfig.create(
                    File(
                        context!!.getCacheDir(),
                        "image"
                    )
                )
        }
    }

    fun reset() {
        this.executor = null

        // Clears the executor field, then passes null to every listener under every key;
        // listenersByKey must hold a LinkedHashMap, which only the second constructor creates.
        for (listeners in (listenersByKey as LinkedHashMap<Any?, List<Listener>>).values) {
            for (listener in listeners) {
                listener.onChanged(null)
            }
        }
    }

    fun getDiskCache(cacheConfig: CacheConfig?): LruDiskCacheHolder {
        val c = cacheConfig ?: CacheConfig.defaultConfig
        // Caches are keyed only by directory, so two configs with the same cacheDir share one
        // cache, and the limits of whichever config came first apply.
        val key = c.cacheDir.toString()
        val caches = diskCaches as HashMap<String, LruDiskCacheHolder?>
        var disk: LruDiskCacheHolder? = caches.get(key)
        if (disk == null) {
            val cacheDir = c.cacheDir
            val diskLimit = c.diskLimit
            val service = getExecutor()
            disk = LruDiskCacheHolder()
            // If opening fails, the holder is still stored without a disk cache, and later calls
            // return that same holder without retrying.
            try {
                disk.diskCache = LruDiskCache.open(cacheDir, diskLimit, service)
            } catch (e: IOException) {
                Log.w("LruCountDiskCache", e.toString())
            }
            caches.put(key, disk)
        }
        return disk
    }

    fun getMemoryCache(cacheConfig: CacheConfig?): LruMemoryCache {
        val c = cacheConfig ?: CacheConfig.defaultConfig
        val key = c.cacheDir.toString()
        val caches = memoryCache as HashMap<String, LruMemoryCache?>
        var memory: LruMemoryCache? = caches.get(key)
        if (memory == null) {
            val memoryLimit = c.memoryLimit
            // The cache is built as a copy of a template carrying the limit.
            val template = LruMemoryCache()
            // The template carries the limit built from memoryLimit, and the returned cache is
            // constructed from that template.
            template.limit = CacheLimit(memoryLimit, 0)
            memory = LruMemoryCache(template)
            caches.put(key, memory)
        }
        return memory
    }

    fun getSecondaryMemoryCache(cacheConfig: CacheConfig?): MemoryCacheHolder {
        val c = if (cacheConfig != null) cacheConfig else CacheConfig.defaultConfig
        val key = c.cacheDir.toString()
        val caches = secondaryMemoryCache as HashMap<String, MemoryCacheHolder?>
        var memory: MemoryCacheHolder? = caches.get(key)
        if (memory == null) {
            val memoryLimit = c.memoryLimit
            memory = MemoryCacheHolder()
            // Unlike the primary cache, this holder gets its limit set directly, with no template.
            memory.limit = CacheLimit(memoryLimit, 1)
            caches.put(key, memory)
        }
        return memory
    }

    fun getExecutor(): ExecutorService {
        // Prefers an executor from ImageConfig and stores whichever is chosen, so later calls
        // reuse it.
        if ((executor as ExecutorService?) == null) {
            var s: ExecutorService? =
                (config as ImageConfig).executor as ExecutorService?
            if (s == null) {
                // With an unbounded LinkedBlockingQueue, ThreadPoolExecutor adds threads beyond
                // the core size only when the queue is full, so in practice one thread runs;
                // allowCoreThreadTimeOut lets that thread end after 30 idle units of
                // ExecutorDefaults.timeUnit.
                val pool = ThreadPoolExecutor(
                    1,
                    2,
                    30L,
                    ExecutorDefaults.timeUnit,
                    LinkedBlockingQueue<Runnable>(),
                    v_2(1)
                )
                s = pool
                pool.allowCoreThreadTimeOut(true)
            }
            executor = s
        }
        return executor as ExecutorService
    }

    @JvmField
    var pendingKey: Any? = null

    @JvmField
    var listenersByKey: Any? = null

    fun attachView(view: View2) {
        // The view replaces whatever was stored in the executor field.
        executor = view

        val key = pendingKey as List<*>?
        if (key != null) {
            // Nothing is notified when pendingKey is null or has no listeners registered.
            val listeners = (listenersByKey as LinkedHashMap<Any?, List<Listener>>).get(key)
            if (listeners != null) {
                for (listener in listeners) {
                    listener.onChanged(view)
                }
            }
        }
    }

    @JvmField
    val contextOrCache: Any?


    @JvmField
    var binder: Any? = null

    constructor(
        appCompatWidget: w_2?,
        listenerRegistry: ListenerRegistry?,
        pagerCallback: PagerCallback?,
        store: ViewStore?,
        logger: Logger2,
        divActionBinder: androidx.appcompat.widget.v_2
    ) {
        contextOrCache = appCompatWidget
        config = listenerRegistry
        memoryCache = pagerCallback
        secondaryMemoryCache = store
        diskCaches = logger
        binder = divActionBinder
        // Only this constructor creates the listener map; the other constructors leave
        // listenersByKey null.
        listenersByKey = LinkedHashMap<Any?, List<Listener>>()
    }

    constructor(
        context: Context, configuration: c_2?,
        cacheSource: CacheSource?, listenerSource: ListenerSource?,
        database: WorkDatabase?, workSpec: WorkSpec?,
        schedulers: ArrayList<*>?
    ) {
        // This constructor stores a DispatchHolder in pendingKey and the schedulers list in the
        // executor field.
        pendingKey = DispatchHolder(2)
        contextOrCache = context.getApplicationContext()
        memoryCache = cacheSource
        config = listenerSource
        secondaryMemoryCache = configuration
        diskCaches = database
        binder = workSpec
        executor = schedulers
    }
}
