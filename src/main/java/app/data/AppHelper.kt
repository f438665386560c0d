/*
 * Holds many unrelated callbacks in one class, each backed by two untyped slots, delegate and
 * container, whose types depend on which constructor or setter filled them. Every method casts
 * these slots to the type it expects, so only the methods that match how an instance was built can
 * be called on it. The groups are: storing and retrying URL pings, routing image-load results to a
 * handler or a downstream sink, and parsing an MPEG-TS program table. The rest handle a sign-in
 * reply, hold a SQL query with its arguments, write an encrypted audio file, read and write Room
 * preferences, and cache serializers. The last group builds emoji spans and keeps keyed lists.
 * Some methods depend on each other: handleEmoji fills the builder that getResult returns, and
 * getListForKey registers the keys that getResourceClasses walks in order.
 */
package app.data

import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import app.dialogs.AppDialogs

import app.models.HomeSection
import app.models.Song

import ar.Serializer

import b3.SqlProgram
import b3.SqlQuery

import galdavio.shahjaleel.activity.SignInActivity

import bf.ClassRefs

import cm.ObservedEvent

import com.galdavio.shahjaleel.R
import com.google.firebase.auth.FirebaseAuth
import com.vungle.warren.a2_2
import com.vungle.warren.x1_2

import d7.FileSyncTask

import ds.QueryBinder

import com.google.android.exoplayer2.extractor.ts.SectionPayloadReader
import com.google.android.exoplayer2.extractor.ts.SectionReader
import ea.StreamExtractor
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader.TrackIdGenerator

import er.CachedSerializer
import er.SerializerCache

import app.loader.BitmapTransformer
import app.loader.ExtractorInput as LoadResponse
import app.loader.LogSink

import app.dispatch.TaskRunnable

import app.res.NameHolder

import app.view.model.TagValue

import fq.Invokable

import g8.DecoderEntry

import app.imagecache.FailureRunnable
import app.imagecache.LoadRequest
import app.imagecache.LoadResult

import com.google.android.exoplayer2.util.ParsableBitArray as ParsableBits
import com.google.android.exoplayer2.util.ParsableByteArray as ParsableBytes
import com.google.android.exoplayer2.util.TimestampAdjuster

import jb.CountersRunnable
import jb.SizeInfo

import app.concurrent.CallbackTask

import app.dispatch2.ResultListener

import mq.ClassRef

import o7.Options
import o7.ResourceEncoder

import app.callback2.DialogListener

import pk.DbException
import pk.PingSender
import pk.Repository

import app.audio.list.HomeAdapter

import r7.Resource

import r9.Counters

import s7.BitmapPool

import t1.EmojiMetadata
import t1.EmojiProcessCallback
import t1.EmojiSpan
import t1.SpanBuilder

import config.AppConfig

import app.core.ResponseCallback

import u0.FetchResult

import com.google.android.exoplayer2.extractor.ExtractorOutput

import okio.BufferedSource as DataSource

import y7.BitmapResource

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.net.MalformedURLException
import java.net.URL
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

import javax.crypto.Cipher
import javax.crypto.CipherOutputStream
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class AppHelper : SqlQuery, PingSender, SectionPayloadReader, SerializerCache, z6.ResultCallback, interfaces.SignUpResultListener, z6.AudioListCallback, EmojiProcessCallback, LogSink, ResourceEncoder {
	/**
	 * What this holds depends on the constructor or caller that set it; a method that finds a
	 * different type here throws ClassCastException.
	 */
	@JvmField
	var delegate: Any? = null

	@JvmField
	var container: Any? = null

	/**
	 * Saves to the repository only the URLs whose lower-cased host contains the checked domain. A
	 * URL that cannot be parsed is logged and skipped. A DbException on one URL does not stop the
	 * others.
	 */
	override fun saveFailedPings(ss: Array<String?>) {
		for (url in ss) {
			var shouldPing = false
			try {
				if (URL(url).getHost().lowercase(Locale.getDefault()).contains(".vungle.com")) {
					shouldPing = true
				}
			} catch (e: MalformedURLException) {
				Log.e("j", e.message!!)
			}

			if (shouldPing) {
				try {
					(container as Repository).save(com.vungle.warren.model.k_2(url))
				} catch (e: DbException) {
					Log.e("e", "Can't save failed to ping URL : $url")
				}
			}
		}
	}

	override fun onComplete() {
	}

	/**
	 * Tries each URL once. URLs that report success are deleted from the repository, and URLs that
	 * report failure are returned so the caller can keep them for another try.
	 */
	override fun sendPings(urlArray: Array<String?>): Array<String?> {
		val cdao: Repository = container as Repository

		// An empty input comes back as the same array, and the repository is never touched.
		if (urlArray.isEmpty()) {
			return urlArray
		}

		val failedUrls: MutableList<String?> = ArrayList<String?>()

		for (url in urlArray) {
			if (TextUtils.isEmpty(url)) {
				// skip the empty url
				continue
			}

			try {
				// A false result keeps the URL in the returned list without deleting its stored
				// row.
				if (!(delegate as a2_2).j(url)) {
					// need to re-send PINGs
					failedUrls.add(url)
				} else {
					// remove the sent ping from the db
					cdao.delete(com.vungle.warren.model.k_2(url))
				}
			} catch (e: x1_2) {
				// The URL is neither deleted nor returned here, so its stored row stays for the
				// next cached send.
				Log.e("e", "Cleartext Network Traffic is Blocked : $url")
			} catch (e: MalformedURLException) {
				// remove the URL from DB
				try {
					cdao.delete(com.vungle.warren.model.k_2(url))
				} catch (dbEx: DbException) {
					Log.e("e", "DBException deleting : $url")
				}
				Log.e("e", "Invalid Url : $url")
			} catch (e: DbException) {
				// The ping was sent but its row could not be removed, so it stays stored and is
				// left out of the result.
				Log.e("e", "Can't delete sent ping URL : $url")
			}
		}

		// Example: for ["a", "", "b"], where a succeeds and b fails, the empty entry is skipped, a
		// is deleted and ["b"] is returned.
		return failedUrls.toTypedArray<String?>()
	}

	/**
	 * container must be the sign-in activity here; the dialog is dismissed again in i.
	 */
	override fun onStart() {
		(container as SignInActivity).progressDialog.show()
	}

	override fun onError() {
	}

	/**
	 * Stores the two slots in container-then-delegate order.
	 */
	constructor(container: Any?, delegate: Any?) {
		this.container = container
		this.delegate = delegate
	}

	/**
	 * Same as above, but with delegate given first; flag is not stored.
	 */
	constructor(delegate: Any?, container: Any?, flag: Boolean) {
		this.delegate = delegate
		this.container = container
	}

	/**
	 * Mode 7 builds the key list and map used by getListForKey and getResourceClasses. Any other
	 * value builds the initial event and listener list used by updateTag.
	 */
	constructor(i: Int) {
		when (i) {
			7 -> {
				delegate = ArrayList<Any?>()
				container = HashMap<Any?, Any?>()
			}
			else -> {
				delegate = ObservedEvent(NameHolder.EMPTY, null)
				container = ArrayList<Any?>()
			}
		}
	}

	/**
	 * delegate holds the SQL text for getSql, and container holds the optional bind arguments for
	 * bindTo.
	 */
	constructor(query: String, bindArgs: Array<Any?>?) {
		delegate = query
		container = bindArgs
	}

	constructor(query: String) : this(query, null as Array<Any?>?)

	/**
	 * Any value other than 15 pairs the callback with a concurrent map, which is the setup get
	 * needs for its serializer cache.
	 */
	constructor(i: Int, callback: Invokable) {
		when (i) {
			15 -> {
				delegate = 0
				container = callback
			}
			else -> {
				delegate = callback
				container = ConcurrentHashMap<Any?, Any?>()
			}
		}
	}

	constructor()

	/**
	 * Reloads every stored ping and passes its URL through sendPings, which deletes the sent ones.
	 * With nothing stored, it returns an empty array.
	 */
	override fun sendCachedPings(): Array<String?> {
		val dao: Repository = container as Repository

		val cacheList = dao.loadAll(com.vungle.warren.model.k_2::class.java).get() as List<*>?
		if (cacheList != null && cacheList.size > 0) {
			val size = cacheList.size
			val urls = arrayOfNulls<String>(size)
			for (i in 0 until size) {
				urls[i] = (cacheList[i] as com.vungle.warren.model.k_2).a
			}
			return sendPings(urls)
		} else {
			return arrayOfNulls<String>(0)
		}
	}

	/**
	 * The early post to the view happens only while the view exists, state is not 3 and the view's
	 * tag still equals this request's key. This keeps a reused view from showing another request's
	 * bitmap.
	 */
	override fun report(currentResult: LoadResponse) {
		val helper = container as LoadRequest
		val currentView: View? = helper.viewRef.get() as ImageView?

		val handler: Handler = helper.handler
		if (currentView != null && helper.state != 3) {
			// check that the view's tag still matches the request key
			val tagKey = currentView.getTag(1094453505)
			if (tagKey != null && tagKey == helper.key) {
				val currentBitmap = (currentResult as LoadResult).data
				if (currentBitmap is Bitmap) {
					// The bitmap posted here is the one read before the transformer below runs.
					handler.post(androidx.work.q_2(27, currentView, currentBitmap))
				}
			}
		}

		// On success, the untransformed bitmap moves to original and data takes the transformed
		// one. Any throwable is swallowed, so a failing transformer leaves the result as it was.
		try {
			val transformer: BitmapTransformer? = helper.transformer
			if (transformer != null && (currentResult as LoadResult).data is Bitmap) {
				val transformedBitmap = transformer.transform((currentResult as LoadResult).data as Bitmap)
				if (transformedBitmap != null) {
					val result = currentResult as LoadResult
					result.original = result.data
					result.data = transformedBitmap
				}
			}
		} catch (ignored: Throwable) {
		}

		// Mode 2 sends the result back through the handler at the front of its queue. Otherwise it
		// goes straight to the delegate sink on the calling thread, and is dropped if there is no
		// sink.
		if (helper.callbackMode == 2) {
			handler.postAtFrontOfQueue(androidx.work.q_2(28, this, currentResult, false))
		} else {
			val sink: LogSink? = delegate as LogSink?
			sink?.report(currentResult)
		}
	}

	/**
	 * Follows the same routing as report: mode 2 posts a runnable to the handler, and any other
	 * mode calls the delegate sink directly.
	 */
	override fun log(i: Int, msg: String?, tr: Throwable?) {
		val helper = container as LoadRequest
		if (helper.callbackMode == 2) {
			helper.handler.post(FailureRunnable(this, i, msg, tr))
		} else {
			val sink: LogSink? = delegate as LogSink?
			sink?.log(i, msg, tr)
		}
	}

	override fun init(timestampAdjuster: TimestampAdjuster, output: ExtractorOutput, idGenerator: TrackIdGenerator) {
	}

	/**
	 * Reads an MPEG-TS program association section. The table id must be 0 and the section syntax
	 * bit must be set, otherwise the section is ignored. After the remaining header bytes, the
	 * rest is split into 4-byte program entries.
	 */
	override fun consume(data: ParsableBytes) {
		if (data.readUnsignedByte() != 0) {
			return
		}

		if ((data.readUnsignedByte() and 128) == 0) {
			return
		}

		data.skipBytes(6)

		// each program entry takes 4 bytes
		val ptsStep = data.bytesLeft() / 4
		var index = 0
		val settings = container as StreamExtractor
		while (index < ptsStep) {
			val bits = delegate as ParsableBits
			// Each entry is copied into the shared bit buffer, which is rewound before it is read.
			data.readBytes(bits.data, 0, 4)
			bits.setPosition(0)
			// Each entry holds 16 bits of program number, 3 reserved bits and a 13-bit PID.
			// Example: with 8 bytes left there are two entries. Program 0 is skipped, while
			// program 1 with PID 256 adds a reader for 256 if none exists.
			val predTables = bits.readBits(16)
			bits.skipBits(3)
			if (predTables == 0) {
				bits.skipBits(13)
			} else {
				val pid = bits.readBits(13)
				// An existing reader for the PID is kept and not counted again.
				if (settings.readers.get(pid) == null) {
					settings.readers.put(pid, SectionReader(androidx.room.p(settings, pid)))
					settings.readerCount++
				}
			}
			index++
		}

		// Drops the entry stored under PID 0, the PID the transport stream standard reserves for
		// this table.
		settings.readers.remove(0)
	}

	/**
	 * Handles the sign-in reply. An operationResult other than "1" means the server was not
	 * reached. When it is "1", success "1" logs in, "-1" shows an unauthorized alert, and any
	 * other value shows the error and signs out of Firebase.
	 */
	override fun i(
		operationResult: String?,
		success: String?,
		errorMessage: String?,
		userName: String?,
		userMob: String?,
		userEmail: String?
	) {
		val act: SignInActivity = container as SignInActivity

		act.progressDialog.dismiss()

		if (operationResult == "1") {
			if (success == "1") {
				// Store the login session and go to app

				act.preferences!!.storeLoginDetails(
					userName,
					userMob,
					"",
					userEmail,
					"",
					"",
					delegate as String?,
					act.rememberMeCheckBox!!.isChecked,
					"",
					"Google"
				)
				// Three separate edits, each applied on its own, mark the app as opened, logged in
				// and allowed to auto-login.
				val firstOpenEditor = act.preferences!!.editor as SharedPreferences.Editor
				firstOpenEditor.putBoolean("firstopen", false)
				firstOpenEditor.apply()
				val loggedInEditor = act.preferences!!.editor as SharedPreferences.Editor
				loggedInEditor.putBoolean("islogged", true)
				loggedInEditor.apply()
				val autoLoginEditor = act.preferences!!.editor as SharedPreferences.Editor
				autoLoginEditor.putBoolean("autologin", true)
				autoLoginEditor.apply()
				Toast.makeText(act, errorMessage, Toast.LENGTH_SHORT).show()
				if (act.sourceScreen == "app") {
					act.finish()
				} else {
					act.openMainActivity()
				}
			} else if (success == "-1") {
				// This branch leaves the Firebase session as it is, unlike the generic failure
				// branch below.
				AppDialogs.showAlert(
					act,
					act.getString(R.string.error_unauthorized_access),
					errorMessage,
					DialogListener(21)
				)
			} else {
				// Show the error message if login failed
				if (errorMessage!!.contains("already") ||
					errorMessage.contains("Invalid email format")
				) {
					// Errors about an existing account or a bad email format are shown on the
					// email field itself. All other errors become a toast.
					act.emailInput!!.error = errorMessage
					act.emailInput!!.requestFocus()
				} else {
					AppDialogs.toast(act, errorMessage)
				}

				// Signing out keeps the Firebase session from outliving a rejected sign-in.
				try {
					FirebaseAuth.getInstance().signOut()
				} catch (e: Exception) {
					e.printStackTrace()
				}
			}
		} else {
			AppDialogs.toast(act, act.getString(R.string.error_server_not_connected))
		}
	}

	/**
	 * Returns null until handleEmoji has added at least one span.
	 */
	override fun getResult(): Any? {
		return (delegate as SpanBuilder?)
	}

	override fun bindTo(program: SqlProgram) {
		QueryBinder.bind(program, container as Array<Any?>?)
	}

	override fun getSql(): String {
		return delegate as String
	}

	/**
	 * Writes the stream as an encrypted file, records the file name on the song and then starts a
	 * sync task. Any exception is printed and swallowed.
	 */
	fun saveEncryptedAudio(filePath: String, source: DataSource, model: Song) {
		try {
			System.currentTimeMillis()

			val audioLocalUrl: String = filePath + ".mp3"

			var fileName = File(audioLocalUrl).getAbsolutePath()

			// A dot always exists because ".mp3" was just appended, and both branches add an empty
			// string. Example: "/a/song" becomes "/a/song.mp3" and then "/a/song", so the file is
			// written without an extension.
			val lstDot = fileName.lastIndexOf('.')
			if (lstDot > 0) {
				val ext = fileName.substring(lstDot)
				fileName =
					fileName.substring(0, lstDot) + (if (ext.lowercase(Locale.getDefault())
							.contains("mp3")
					) "" else "")
			} else {
				fileName += ""
			}
			val file = File(fileName)

			val decryptedName: String = file.getName().replace(".mp3", "")

			model.tempId = decryptedName

			val fos: FileOutputStream = FileOutputStream(file)
			val bos = BufferedOutputStream(fos)

			// Create a Cipher object for encryption
			val cipher: Cipher = Cipher.getInstance("AES/CTR/NoPadding")

			val encryptionKeyValue = "onlinenstencrypt"
			val encryptionIv = "nstencryptiv1234"

			val encryptionKey = encryptionKeyValue.toByteArray()
			val iv = encryptionIv.toByteArray()
			val secretKeySpec: SecretKeySpec = SecretKeySpec(encryptionKey, "AES")
			val ivParameterSpec: IvParameterSpec = IvParameterSpec(iv)

			// CTR mode without padding makes the output exactly as long as the input.
			cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec)

			// Encrypt and write the file data to the output stream
			val cos: CipherOutputStream = CipherOutputStream(bos, cipher)
			val input = source.inputStream()
			val buffer = ByteArray(2048)
			var read: Int
			while ((input.read(buffer).also { read = it }) != -1) {
				cos.write(buffer, 0, read)
			}
			input.close()
			// Closing the cipher stream flushes the final block and also closes the buffered and
			// file streams beneath it.
			cos.close()
			source.close()

			// The sync task starts only after the file has been fully written and closed.
			val gtFileSync = FileSyncTask(this, model, decryptedName)

			gtFileSync.execute(*arrayOf<String>())
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	/**
	 * Returns null when no row matches the key or when the stored column is null.
	 */
	fun getLongValue(key: String): Long? {
		val statement = androidx.room.RoomSQLiteQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1)
		statement.bindString(1, key)
		val db = delegate as androidx.room.RoomDatabase
		db.assertNotSuspendingTransaction()
		val missing: Long? = null
		val cursor: Cursor = db.query(statement, null)
		try {
			return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else missing
		} finally {
			cursor.close()
			// The statement is released back to Room's pool even if reading the cursor throws.
			statement.release()
		}
	}

	/**
	 * If insert throws, the transaction ends without being marked successful, so Room rolls it
	 * back.
	 */
	fun insertPreference(preference: Preference) {
		val db = delegate as androidx.room.RoomDatabase
		db.assertNotSuspendingTransaction()
		db.beginTransaction()
		try {
			(container as androidx.room.EntityInsertionAdapter<Preference>).insert(preference)
			db.setTransactionSuccessful()
		} finally {
			db.endTransaction()
		}
	}

	/**
	 * Passes the choice straight to the wrapped encoder in container.
	 */
	override fun getEncodeStrategy(options: Options): Int {
		return (container as ResourceEncoder).getEncodeStrategy(options)
	}

	/**
	 * Starts playback from a home section only when the network is available. It rebuilds the
	 * shared queue only when the section differs from the one already queued, then sets the
	 * position and shows the interstitial.
	 */
	override fun onSongClick(position: Int) {
		val adapter = container as HomeAdapter
		if (adapter.helper.isNetworkAvailable()) {
			AppConfig.isOnlineQueue = true
			val sections = adapter.sections
			val holder = delegate as RecyclerView.ViewHolder
			val section = sections.get(holder.adapterPosition) as HomeSection
			// Example: type "album" and id 5 give "homealbum5".
			val listId = "home" + section.type + section.id

			// Since the list of songs can change,
			// we would need to create a new song list
			// only when we tap on a song from a section that
			// we are not already listening to
			if (AppConfig.queueKey != listId) {
				AppConfig.playQueue.clear()
				AppConfig.playQueue.addAll((adapter.sections.get(holder.adapterPosition) as HomeSection).songs)
				AppConfig.queueKey = listId
				AppConfig.queueChanged = true
			}

			AppConfig.playPosition = position
			adapter.helper.showInterAd(position, adapter.context.getString(R.string.songs))
		} else {
			val context: Context = adapter.context
			Toast.makeText(
				context,
				context.getString(R.string.error_internet_not_connected),
				Toast.LENGTH_SHORT
			).show()
		}
	}

	/**
	 * Looks up a serializer by Java class and creates it through the delegate on a miss.
	 * putIfAbsent keeps a single cached entry per class even if two threads both create one.
	 */
	override fun get(kClass: ClassRef): Serializer {
		val cache = container as ConcurrentHashMap<Any?, Any?>
		val javaClass = ClassRefs.toJavaClass(kClass)
		var entry = cache.get(javaClass)
		if (entry == null) {
			entry = CachedSerializer((delegate as Invokable).invoke(kClass) as Serializer)
			// another thread may have stored an entry in the meantime
			val previous = cache.putIfAbsent(javaClass, entry)
			if (previous != null) {
				entry = previous
			}
		}
		return (entry as CachedSerializer).serializer
	}

	/**
	 * Unwraps the drawable's bitmap into a pooled bitmap resource before handing it to the wrapped
	 * encoder. A drawable that is not a BitmapDrawable throws ClassCastException.
	 */
	override fun encode(value: Any, key: File, options: Options): Boolean {
		val resource = value as Resource
		val toEncode = BitmapResource(
			(resource.get() as BitmapDrawable).getBitmap(),
			delegate as BitmapPool
		)

		val encoderWrapper: ResourceEncoder = container as ResourceEncoder

		return encoderWrapper.encode(toEncode, key, options)
	}

	override fun sendRequest(input: com.google.gson.JsonObject) {
		val called = delegate as a2_2
		// Make sure the parameters are present and raise if they aren't
		if (called.h == null) {
			// The request cannot be sent without h, which is also used below as the target URL.
			throw IllegalStateException("API Client not configured yet! Must call /config first.")
		}

		// Create the base params object
		val params = com.google.gson.JsonObject()
		// Add device info to request
		params.add("device", called.c(false))
		params.add("app", called.m)
		params.add("request", input)
		params.add("user", called.g())
		val extOut = called.d()
		// The ext block is added only when it is present.
		if (extOut != null) {
			params.add("ext", extOut)
		}
		val api = called.c
		val url = called.h
		api.config(a2_2.A, url, params).enqueue(ResponseCallback(15))
	}

	override fun runInBackground() {
		com.vungle.warren.utility.t_2.b.execute(com.vungle.warren.e_2(this, 1))
	}

	/**
	 * Always returns true. If flag bit 4 is set, no span is added; otherwise one EmojiSpan is
	 * attached per call.
	 */
	override fun handleEmoji(
		sequence: CharSequence,
		start: Int,
		end: Int,
		metadata: EmojiMetadata
	): Boolean {
		if ((metadata.flags and 4) > 0) {
			return true
		}

		// Create the spannable the first time.
		if (delegate as SpanBuilder? == null) {
			// An existing Spannable is wrapped as it is, while any other text is first copied into
			// a SpannableString.
			delegate = SpanBuilder(if (sequence is Spannable) sequence else SpannableString(sequence))
		}

		// Attach the span on this range.
		val span = EmojiSpan(metadata)
		(delegate as SpanBuilder).setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
		return true
	}

	/**
	 * The empty synchronized block only waits for any thread that holds the counters' lock. If the
	 * delegate handler is null, the update is dropped.
	 */
	fun postCountersUpdate(counters: Counters) {
		// synchronize with writers of the counters before handing them over
		synchronized(counters) {}
		val handler = delegate as Handler?
		if (handler != null) {
			handler.post(CountersRunnable(this, counters, 0))
		}
	}

	/**
	 * Registers the key once, keeping first-seen order, and returns the live list stored for it,
	 * creating an empty list on first use. This shares the instance lock with getResourceClasses.
	 */
	fun getListForKey(key: String): MutableList<Any?> {
		synchronized(this) {
			val keys = delegate as ArrayList<String>
			if (!keys.contains(key)) {
				keys.add(key)
			}

			val map = container as HashMap<String, MutableList<Any?>>
			var values = map.get(key)
			if (values == null) {
				values = ArrayList<Any?>()
				map.put(key, values)
			}
			// The caller gets the stored list itself, so anything added to it later is seen by
			// getResourceClasses.
			return values
		}
	}

	/**
	 * Walks the keys in registration order and collects each distinct resource class whose entry
	 * accepts dataClass and produces a subtype of resourceClass. Keys with no list are skipped.
	 */
	@Synchronized
	fun getResourceClasses(dataClass: Class<*>, resourceClass: Class<*>): ArrayList<Any?> {
		val list = ArrayList<Any?>()
		for (key in delegate as ArrayList<String>) {
			val entries = (container as HashMap<String, List<DecoderEntry>?>).get(key) ?: continue
			for (entry in entries) {
				// Example: an entry for InputStream to Bitmap matches a request for
				// FileInputStream to Object. The same Bitmap class found under a later key is not
				// added twice.
				if (entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass) && !list.contains(entry.resourceClass)) {
					list.add(entry.resourceClass)
				}
			}
		}
		return list
	}

	/**
	 * Every outcome is posted to the handler, so the listener runs on the handler's thread. A
	 * nonzero code goes to the failure runnable together with that code.
	 */
	fun deliverResult(result: FetchResult) {
		val code = result.resultCode
		val handler = container as Handler
		val listener = delegate as ResultListener
		// a result code of 0 means success
		if (code == 0) {
			handler.post(CallbackTask(19, listener, result.value))
		} else {
			handler.post(androidx.viewpager2.widget.p(code, 4, listener))
		}
	}

	fun updateTag(tag: NameHolder, value: TagValue?) {
		val event = delegate as ObservedEvent
		// Tags are compared with equals but values by identity, so an equal yet distinct value
		// still replaces the event and notifies listeners.
		if (tag == event.tag && event.value === value) {
			return
		}
		delegate = ObservedEvent(tag, value)
		// post event
		for (listener in container as ArrayList<Invokable>) {
			listener.invoke(delegate as ObservedEvent)
		}
	}

	/**
	 * If the delegate handler is null, the size update is dropped.
	 */
	fun postSizeUpdate(size: SizeInfo) {
		val handler = delegate as Handler?
		if (handler != null) {
			handler.post(TaskRunnable(6, this, size))
		}
	}

	companion object {
		/**
		 * Shared static slot; nothing in this class assigns it.
		 */
		@JvmField
		var instance: AppHelper? = null

		const val DEFAULT_MODE: Int = 0
	}
}
