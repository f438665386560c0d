/*
 * Plays several unrelated roles in one class; the runtime type of target decides which one
 * applies, and for search so does mode. As a ByteReader it reads big-endian values, byte runs and
 * skips from an InputStream. executeStatements treats target as a connection factory and runs the
 * statements in one transaction. The search methods drive album and song fragments, and the ad
 * callbacks fill a cache or pass on video completion. Each method casts target to the type it
 * needs, so a call that does not match the object passed in throws ClassCastException.
 */
package app.audio

import android.database.SQLException
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentTransaction
import app.ads.loader.AdCache
import scar.LoadTask
import app.ads.mediation.NativeAdWrapper
import adsource.LoadedAd
import adapi.AdLoadListener
import adapi.AdRequestInfo
import app.callback.ResultCallback
import app.interfaces.AudioListCallback
import config.AppConfig
import app.db.error.ExecutionError
import app.db.executor.ConnectionWrapper
import app.db.result.ExecutionResult
import app.db.statement.ActionOnError
import app.db.statement.DatabaseConnection
import app.db.statement.Statement
import app.io.ByteReader
import app.io.EndOfStreamException
import app.browse.AlbumFragment
import app.browse.SongListFragment
import app.util.DbUtils
import com.galdavio.shahjaleel.R
import com.facebook.ads.MediaView
import com.facebook.ads.MediaViewListener
import java.io.IOException
import java.io.InputStream

class MultiRoleHandler(
  val target: Any,
  val mode: Int
) : SearchView.OnQueryTextListener, ResultCallback, MediaViewListener, AdLoadListener, ByteReader,
  AudioListCallback {
  @Throws(IOException::class)
  override fun readUnsignedShort(): Int {
    // Big-endian: the first byte is the high half, so bytes 0x12 then 0x34 give 0x1234.
    return readUnsignedByte().toInt() shl 8 or readUnsignedByte().toInt()
  }

  @Throws(IOException::class)
  override fun readUnsignedByte(): Short {
    // InputStream.read returns -1 at end of stream, which is raised as EndOfStreamException; any
    // other result is a byte from 0 to 255.
    when (val v = (target as InputStream).read()) {
      -1 -> throw EndOfStreamException()
      else -> return v.toShort()
    }
  }

  override fun onCleared() {
  }

  /**
   * Gets a connection from target and runs every statement through one ConnectionWrapper inside a
   * single transaction, then returns the collected errors; with the collecting action, a failed
   * statement is recorded and the rest still run.
   */
  fun executeStatements(actionOnError: ActionOnError, vararg statements: Statement): ExecutionResult {
    var session: DatabaseConnection? = null
    var wrapper: ConnectionWrapper? = null
    var statement: Statement? = null
    // One-based position of the current statement, used only in error messages; the second of
    // three prints (2 out 3).
    var statementCount = 1
    val errors = mutableListOf<ExecutionError>()
    try {
      session = (target as (() -> DatabaseConnection)).invoke()
      wrapper = ConnectionWrapper(session)
      val database = session.database
      database.beginTransaction()
      for (h in statements) {
        statement = h
        try {
          h.execute(wrapper)
        } catch (e: SQLException) {
          handleStatementError(statement, statementCount, statements, actionOnError, errors, e)
        } catch (e: IllegalStateException) {
          handleStatementError(statement, statementCount, statements, actionOnError, errors, e)
        }
        statementCount++
      }
      // Reached only when nothing escaped the loop; in the aborting mode the SQLException from
      // handleStatementError skips this line and lands in the outer catch, which records a generic
      // error wrapping it.
      database.setTransactionSuccessful()
    } catch (e: SQLException) {
      errors += ExecutionError("Error during statements execution.", null, e)
    } catch (e: IllegalStateException) {
      errors += ExecutionError("Error during statements execution.", null, e)
    } finally {
      // Cleanup runs in this order: finish the transaction, close the wrapper, then close the
      // connection; if the factory call itself failed, session is null and nothing is touched.
      if (session != null) {
        DbUtils.finishTransaction(session)
      }
      wrapper?.close()
      if (session != null) {
        DbUtils.closeConnection(session)
      }
    }
    return ExecutionResult(errors, 10)
  }

  private companion object {
    private fun handleStatementError(
      statement: Statement?,
      statementCount: Int,
      statements: Array<out Statement>,
      actionOnError: ActionOnError,
      errors: MutableList<ExecutionError>,
      exception: RuntimeException
    ) {
      val msg = "Exception at statement '$statement' ($statementCount out ${statements.size})"
      // The first action aborts with an exception, the second one collects the error
      when (actionOnError.ordinal) {
        0 -> throw SQLException(msg, exception)
        // Other ordinals neither throw nor record anything, and the loop moves on.
        1 -> errors += ExecutionError(msg, null, exception)
      }
    }
  }

  override fun onResult(code: Int) {
    (target as ResultHost).listener.onResult(code, "")
  }

  @Throws(IOException::class)
  fun readBytes(length: Int, buffer: ByteArray): Int {
    var r = 0
    var c = 0
    // Asks only for the remaining length - r bytes at offset r, so length 10 met by reads of 4
    // then 6 fills the buffer in two calls.
    while (r < length && (target as InputStream).read(buffer, r, length - r).also { c = it } != -1) {
      r += c
    }
    // Throws only when the stream ended before any byte was read; a partial read returns its
    // count, and length 0 returns 0 without reading.
    when (r == 0 && c == -1) {
      true -> throw EndOfStreamException()
      else -> return r
    }
  }

  override fun onQueryTextChange(s: String): Boolean {
    return false
  }

  override fun onQueryTextSubmit(s: String): Boolean {
    // Every branch stores the query in AppConfig.searchText with spaces as %20, so 'old songs'
    // becomes 'old%20songs', and returns true to mark the submit as handled.
    return when (mode) {
      0 -> {
        AppConfig.searchText = s.replace(" ", "%20")
        val editAlbums = AlbumFragment()
        val host = target as AlbumsFragment
        // Hides the fragment whose index equals the back-stack depth (index 0 when nothing is
        // stacked) and pushes a new AlbumFragment, so Back returns to the hidden one.
        host.fragmentManager!!.beginTransaction()
          .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
          .hide(host.fragmentManager!!.fragments[host.fragmentManager!!.backStackEntryCount])
          .add(R.id.fragment, editAlbums, host.getString(R.string.search_albums))
          .addToBackStack(host.getString(R.string.search_albums))
          .commit()
        true
      }
      1 -> {
        AppConfig.searchText = s.replace(" ", "%20")
        val editTracks = AlbumFragment()
        val host = target as AlbumListFragment
        host.fragmentManager!!.beginTransaction()
          .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
          .hide(host.fragmentManager!!.fragments[host.fragmentManager!!.backStackEntryCount])
          .add(R.id.fragment, editTracks, host.getString(R.string.search_albums))
          .addToBackStack(host.getString(R.string.search_albums))
          .commit()
        true
      }
      5 -> {
        val i = target as AlbumFragment
        // Without a network only a toast is shown and the old results stay; otherwise paging
        // restarts at page 1 and the list is emptied and redrawn before loading.
        if (i.helper.isNetworkAvailable()) {
          i.pageNumber = 1
          i.hasNextPage = false
          AppConfig.searchText = s.replace(" ", "%20")
          i.items.clear()
          if (i.adapter != null) {
            i.adapter?.notifyDataSetChanged()
          }
          i.loadAlbums()
        } else {
          Toast.makeText(
            i.activity, i.resources.getString(R.string.error_internet_not_connected),
            Toast.LENGTH_SHORT
          ).show()
        }
        true
      }
      else -> {
        // Every mode other than 0, 1 and 5 lands here and requires target to be a
        // SongListFragment.
        val i = target as SongListFragment
        if (i.listManager.isNetworkAvailable()) {
          i.page = 1
          i.hasSearched = false
          AppConfig.searchText = s.replace(" ", "%20")
          i.items.clear()
          if (i.songAdapter != null) {
            i.songAdapter?.notifyDataSetChanged()
          }
          i.loadSongs()
        } else {
          Toast.makeText(
            i.activity, i.resources.getString(R.string.error_internet_not_connected),
            Toast.LENGTH_SHORT
          ).show()
        }
        true
      }
    }
  }

  // Mode 2: a song row of HomeAudioFragment; the ad check then plays it.
  override fun onClick(position: Int) {
    (target as HomeAudioFragment).audioLoader.showInterAd(position, "")
  }

  override fun onListEmpty() {
  }

  override fun onDeleteError(position: Int, e: Exception?, deleteRequestCode: Int, deleteAllRequestCode: Int) {
  }

  override fun onAdLoaded() {
    val pending = target as LoadTask
    (pending.loader as AdCache).ads[(pending.request as AdRequestInfo).placementId] = pending.ad as LoadedAd
  }

  override fun onComplete(view: MediaView?) {
    (target as NativeAdWrapper).adCallback?.onVideoComplete()
  }

  override fun onEnterFullscreen(view: MediaView?) {
  }

  override fun onExitFullscreen(view: MediaView?) {
  }

  override fun onFullscreenBackground(view: MediaView?) {
  }

  override fun onFullscreenForeground(view: MediaView?) {
  }

  override fun onPause(view: MediaView?) {
  }

  override fun onPlay(view: MediaView?) {
  }

  override fun onVolumeChange(view: MediaView?, volume: Float) {
  }

  @Throws(IOException::class)
  override fun skip(count: Long): Long {
    // r counts the bytes still to skip; the result, count - r, is the number actually skipped.
    var r = count
    when {
      count < 0L -> return 0L
      else -> while (r > 0L) {
        val s = (target as InputStream).skip(r)
        when {
          // When skip makes no progress, one read tells end of stream (stop) apart from a stalled
          // skip (that byte counts as skipped); for count 5, skips of 3, 0 and then 1 with one
          // byte read return 5.
          s > 0L -> r -= s
          (target as InputStream).read() == -1 -> break
          else -> --r
        }
      }
    }
    return count - r
  }
}
