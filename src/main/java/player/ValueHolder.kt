/*
 * Holds one mutable Int, a kind code and an untyped value, and reuses them for roles picked by the
 * constructor and by the methods called: a lazily loaded codec list, a reference counter that runs
 * a task, a bitmap compressor, a varint reader, flagged int slots, a growable char buffer for JSON
 * text, a growable long list, favorite-status callbacks and a bottom-sheet state setter. Most
 * methods cast value to the type their role expects, so calling a method from another role throws
 * ClassCastException. size is the shared number and means something different in each role: a
 * write position, a bit mask, a reference count, a queue index, a codec list kind, a quality or an
 * element count.
 */
package player

import android.graphics.Bitmap
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.util.Log
import android.view.View
import android.widget.Toast
import galdavio.shahjaleel.activity.NSoftsPlayerActivity
import com.galdavio.shahjaleel.R
import com.bytedance.sdk.component.utils.m_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import util.Comparisons
import transcode.ResourceConverter
import json.EscapeTables
import json.JsonOutput
import com.google.android.exoplayer2.util.ParsableByteArray as ByteReader
import java.io.ByteArrayOutputStream
import resource.ResourceHandle
import com.google.android.exoplayer2.extractor.ExtractorInput as ByteSource
import accessibility.ViewCommand
import callbacks.StatusCallback
import layout.Element
import app.models.Song
import config.AppConfig
import strings.CategoryLabelMapper
import codec.CodecInfoProvider
import options.CompressionOptions
import transcoded.CompressedBitmap

class ValueHolder(@JvmField var size: Int, @JvmField val kind: Int, @JvmField var value: Any?) :
    CodecInfoProvider, ResourceConverter, JsonOutput, StatusCallback, ViewCommand {

    constructor(kind: Int, config: Boolean) : this(0, kind, null)

    /**
     * Sets the starting value by kind. Kind 9 gets a 32-slot LongArray for appendLong, kind 3 only
     * resets size, and kind 4 gets JPEG at quality 100 for compressBitmap. Kind 11 gets 10 int
     * slots for setIntAt, and any other kind gets an 8-byte reader for readVarint.
     */
    constructor(kind: Int) : this(0, kind, null) {
        when (kind) {
            9 -> {
                value = LongArray(32)
            }

            3 -> {
                size = 0
            }

            4 -> {
                value = Bitmap.CompressFormat.JPEG
                size = 100
            }

            11 -> {
                value = IntArray(10)
            }

            else -> {
                value = ByteReader(8)
            }
        }
    }

    constructor(size: Int, value: Array<Element?>?) : this(size, 15, value)
    /**
     * Kind 6 sets size to 1 when either flag is true and to 0 otherwise. That size is later passed
     * to MediaCodecList as its kind, so the two cases select ALL_CODECS and REGULAR_CODECS.
     */
    constructor(display: Boolean, main: Boolean) : this(if (display || main) 1 else 0, 6, null)

    /**
     * The codec array is loaded only on the first call while value is null, and later calls reuse
     * it. size must therefore hold the list kind before that first call.
     */
    override fun getCodecCount(): Int {
        if (value == null) {
            value = MediaCodecList(size).codecInfos
        }

        return (value as Array<MediaCodecInfo>).size
    }

    /**
     * Shares the lazy load with getCodecCount. An index outside the loaded array throws
     * ArrayIndexOutOfBoundsException.
     */
    override fun getCodecInfo(index: Int): MediaCodecInfo {
        if (value == null) {
            value = MediaCodecList(size).codecInfos
        }

        return (value as Array<MediaCodecInfo>)[index]
    }

    override fun isCodecFeatureSupported(
        feature: String,
        mimeType: String?, capabilities: MediaCodecInfo.CodecCapabilities
    ): Boolean {
        return capabilities.isFeatureSupported(feature)
    }

    override fun isCodecFeatureRequired(
        feature: String,
        capabilities: MediaCodecInfo.CodecCapabilities
    ): Boolean {
        return capabilities.isFeatureRequired(feature)
    }

    /**
     * Synchronized together with releaseAndRun, so concurrent changes to the count in size are not
     * lost.
     */
    @Synchronized
    fun increment() {
        size++
    }

    @Synchronized
    fun releaseAndRun() {
        // Any call that leaves size at zero or below runs the Runnable held in value, so releases
        // made after reaching zero run it again. A null value only skips the run. Example: two
        // increments followed by two releases give 1 and then 0, and the task runs once.
        size--
        if (size <= 0) {
            val task : Any? = value
            task?.let {
                (task as Runnable).run();
            }
        }
    }

    override fun isReady(): Boolean {
        return true
    }

    /**
     * Compresses with the format and quality stored by the kind 4 constructor, which are JPEG and
     * 100. The source handle is then recycled, so the caller must not use it afterwards, and a
     * null handle throws.
     */
    override fun compressBitmap(
        bitmapResource: ResourceHandle?,
        options: CompressionOptions?
    ): ResourceHandle {
        val baos = ByteArrayOutputStream()
        (bitmapResource!!.get() as Bitmap).compress(
            value as Bitmap.CompressFormat, size, baos
        )
        bitmapResource.recycle()

        return CompressedBitmap(baos.toByteArray())
    }

    /**
     * Reads one length-prefixed big-endian varint. The number of leading zero bits in the first
     * byte gives the count of extra bytes, and the marker bit is cleared from the value. Example:
     * 0x81 reads as 1 with no extra bytes, and 0x40 0x05 reads as 5 with one extra byte.
     */
    fun readVarint(input: ByteSource?): Long {
        val varint = (this.value as ByteReader)
        input!!.readFully(
            varint.data, 0, 1, false)
        val firstByte: Int = varint.data[0].toInt() and 0xFF
        // A zero first byte has no marker bit, so Long.MIN_VALUE is returned without reading
        // further.
        if (firstByte == 0) {
            return Long.MIN_VALUE
        }
        var mask = 0x80
        var extraBytes = 0
        while (firstByte and mask == 0) {
            mask = mask shr 1
            extraBytes++
        }
        var varintBytes = (firstByte and mask.inv()).toLong()
        input.readFully(varint.data, 1, extraBytes, false)
        for (i in 0 until extraBytes) {
            varintBytes = varintBytes shl 8 // always shl(8)
            varintBytes += (varint.data[i + 1].toInt() and 0xFF).toLong()
        }
        // size accumulates the bytes consumed across calls. The 0x40 0x05 example adds 2.
        size += 1 + extraBytes
        return varintBytes


    }

    fun setIntAt(index: Int, value: Int) {
        val capacity: IntArray = this.value as IntArray
        if (index >= capacity.size) {
            return
        }
        // size also serves as a bit mask of filled slots, so index 3 sets the bit worth 8. An
        // index past the array returns early and leaves both the mask and the slots unchanged.
        size = size or (1 shl index)
        capacity[index] = value
    }

    /**
     * Reports whether setIntAt stored a value at this index by testing the same bit in size.
     */
    fun isFlagSet(index: Int): Boolean {
        return (size and (1 shl index)) != 0
    }

    override fun appendChar(c: Char) {

        // In the char-buffer role, size is the next write position.
        ensureCapacity(size, 1)
        (value as CharArray)[size++] = c
    }

    /**
     * Copies the whole text after an opening quote first and only then scans it. If no char has a
     * nonzero entry in ESCAPE_MARKERS, the closing quote goes straight after the text. Example:
     * with size 5 and text ab, the quotes land at 5 and 8 and size becomes 9.
     */
    override fun appendQuoted(value: String) {
        ensureCapacity(size, value.length + 2) // Room for the text and both quotes.
        val toWrite = this.value as CharArray;

        val initialPosition: Int = size
        val firstCharPosition: Int = initialPosition + 1

        toWrite[initialPosition] = '"'
        val length: Int = value.length
        value.toCharArray(toWrite, firstCharPosition, 0, length)
        val endPosition: Int = firstCharPosition + length
        for (i in firstCharPosition until endPosition) {
            val c: Char = toWrite[i]
            if (c.code >= EscapeTables.ESCAPE_MARKERS.size) {
                continue
            }
            val escapeChar: Byte = EscapeTables.ESCAPE_MARKERS[c.code]
            if (escapeChar.toInt() == 0) {
                continue
            }
            // From the first char that needs escaping, rewrite the rest of the text escaped.
            var lastPosition: Int = i
            // k maps array position i back to a source index. The rewrite reads from the source
            // string rather than the array, because escapes shift every later char to the right.
            var k: Int = i - firstCharPosition
            val textLength: Int = value.length
            while (k < textLength) {
                ensureCapacity(lastPosition, 2) // Each iteration appends at max 2 chars.
                val escapeChar2: Char = value[k]
                val escape: Byte =
                    if (escapeChar2.code < EscapeTables.ESCAPE_MARKERS.size) EscapeTables.ESCAPE_MARKERS[escapeChar2.code] else 0
                // Marker 0 copies the char unchanged. Marker 1 writes the char's ESCAPE_STRINGS
                // entry, and any other marker m writes a backslash followed by the char whose code
                // is m.
                if (escape.toInt() == 0) {
                    (this.value as CharArray)[lastPosition++] = escapeChar2
                } else if (escape.toInt() == 1) {
                    val esc: String? = EscapeTables.ESCAPE_STRINGS[escapeChar2.code]
                    ensureCapacity(lastPosition, esc!!.length)
                    esc.toCharArray((this.value as CharArray), lastPosition, 0, esc.length)
                    lastPosition += esc.length;
                    size = lastPosition
                } else {
                    val chars = this.value as CharArray
                    chars[lastPosition] = '\\'
                    chars[lastPosition + 1] = escape.toInt().toChar()
                    lastPosition += 2
                    size = lastPosition
                }
                ++k
            }
            // Adds the closing quote after the escaped text and moves size past it.
            ensureCapacity(lastPosition, 1)
            (this.value as CharArray)[lastPosition] = '"'
            size = lastPosition + 1
            return
        }
        toWrite[endPosition] = '"'
        this.size = endPosition + 1
    }

    override fun appendRaw(value: String) {
        // Empty text returns before the buffer is checked or grown.
        if (value.length == 0) return
        ensureCapacity(size, value.length)
        val v = this.value
        value.toCharArray(v as CharArray, size, 0, value.length)
        size += value.length

    }

    override fun writeLong(value: Long) {
        appendRaw(value.toString())
    }

    /**
     * Ensures that the char array can hold [required] more chars after [currentPosition].
     *
     * If it cannot, it is grown to the larger of `currentPosition + required` and
     * twice [currentPosition].
     */
    fun ensureCapacity(currentPosition: Int, required: Int) {
        // The array grows when its length is not strictly greater than the target, so at least one
        // spare slot always remains. Example: position 10, need 3 and length 12 give a target of
        // 13, so the array grows to max(20, 13) = 20.
        val newSize = currentPosition + required
        if ((this.value as CharArray)!!.size <= newSize) {
            this.value = (this.value as CharArray)?.copyOf(if (newSize < currentPosition * 2) currentPosition * 2 else newSize)

        }
    }

    /**
     * Here size is the play queue index and value is the activity. The favorite icon is shown as
     * the opposite of the song's current flag.
     */
    override fun onStart() {
        (value as NSoftsPlayerActivity).showFavorite(!(AppConfig.playQueue[size] as Song).favorite)
    }


    override fun showStatus(s: String, id: String, body: String) {
        val activity: NSoftsPlayerActivity = value as NSoftsPlayerActivity
        // A status of "1" sets the song's favorite flag from id, where "1" gives true, shows the
        // new flag and toasts body. Any other status toasts the not-connected message and leaves
        // the flag unchanged.
        if (s == "1") {
            (AppConfig.playQueue[size] as Song).favorite = id == "1"
            activity.showFavorite((AppConfig.playQueue[size] as Song).favorite)
            Toast.makeText(activity, body, Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(
                activity,
                activity.resources.getString(R.string.error_server_not_connected),
                Toast.LENGTH_SHORT
            ).show()
        }
    }


    /**
     * Here size holds the bottom sheet state to apply, and the method returns true in every case.
     */
    override fun perform(icSearch: View): Boolean {
        (value as BottomSheetBehavior<View?>).setState(size)
        return true
    }

    /**
     * Returns the [Long] value at [index] or throws an [IndexOutOfBoundsException].
     */
    fun getLong(index: Int): Long {
        // Valid indices stop at size, not at the array length, because slots past size hold no
        // appended value.
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException(
                CategoryLabelMapper.startMessage(index, "Invalid index ", ", size is ").append(size).toString()
            )
        }
        return (value as LongArray)[index]
    }

    /**
     * Appends the specified [value] to this buffer, doubling its capacity when full.
     */
    fun appendLong(value: Long) {
        // Doubles the array when it is full. Example: the 32 slots from the kind 9 constructor
        // grow to 64 on the 33rd append.
        if (size == (this.value as LongArray)!!.size) {
            this.value = (this.value as LongArray)?.copyOf(size * 2)
        }

        (this.value as LongArray)!![size++] = value
    }


    override fun toString(): String {
        return when (kind) {
            // Kind 8 treats value as a char buffer and returns its first size chars. Every other
            // kind uses the default Object text.
            8 -> String(value as CharArray, 0, size)
            else -> super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun logDebug(logTag: String, value: String) {
            val settings = LogSettings.current
            // Logs only when Comparisons.compare of the current settings' size against 1 gives
            // zero or less.
            if (Comparisons.compare(settings.size, 1) <= 0) {
                Log.d(m_2.c(logTag), value)
            }
        }
    }
}
