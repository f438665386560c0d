/*
 * A single click listener runs one of several actions chosen by the integer kind, casting target
 * and argument to the types that branch expects, so a mismatched pairing only fails with a
 * ClassCastException when the view is clicked. The branches swap a layout in for a text view,
 * forward a click to a holder, start playback through PlayerService, toggle password visibility,
 * show an interstitial ad, pass a holder's position to a list callback, or save a text size and
 * close a dialog.
 */
package app.database

import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.adapters.CommentAdapter
import app.adapters.NewsAdapter
import app.adapters.PlaylistDialogViewHolder
import app.adapters.AudioListAdapter
import app.adapters.AudioViewHolder
import app.interfaces.AudioListCallback
import session.DispatchHolder
import app.listeners.PlayerPagerAdapter
import app.models.News
import galdavio.shahjaleel.activity.NewsActivity
import galdavio.shahjaleel.activity.PlayerService
import galdavio.shahjaleel.activity.SignInActivity
import com.galdavio.shahjaleel.R
import com.ironsource.x6_2
import config.AppConfig
import java.util.concurrent.atomic.AtomicInteger

/**
 * Click listener shared by several screens; [kind] selects the action to run.
 */
class NewsItemClickListener(val kind: Int, val target: Any?, val argument: Any?) : View.OnClickListener {

    /**
     * Builds the kind 4 listener, with the adapter as target and the holder as argument.
     */
    constructor(adapter: NewsAdapter, news: News, holder: RecyclerView.ViewHolder) : this(4, adapter, holder)

    override fun onClick(view: View?) {
        when (kind) {
            // Kind 0 needs a LinearLayout target and a TextView argument, and shows the layout in
            // place of the text.
            0 -> {
                (target as LinearLayout).visibility = View.VISIBLE
                (argument as TextView).visibility = View.GONE
            }
            1 -> {
                val adapter = target as x6_2
                val viewHolder = argument as x6_2.b_2
                // The safe call makes the click do nothing when the field is null.
                adapter.i?.a(viewHolder)
            }
            2 -> {
                val activity = (target as PlayerPagerAdapter).activity
                // The pager position is stored before the network check, so it is recorded even
                // when playback is refused.
                AppConfig.playPosition = activity.viewPager.currentItem
                // Online playback needs a connection
                if (AppConfig.isOnlineQueue && !activity.helper.isNetworkAvailable()) {
                    Toast.makeText(activity, activity.resources.getString(R.string.error_internet_not_connected), Toast.LENGTH_SHORT).show()
                } else {
                    // The argument ImageView is hidden only on this path, after the service has
                    // been asked to play.
                    val intent = Intent(activity, PlayerService::class.java)
                    intent.action = "action.ACTION_PLAY"
                    activity.startService(intent)
                    (argument as ImageView).visibility = View.GONE
                }
            }
            3 -> {
                val viewPasswordFeature = target as SignInActivity
                val imageEyeIcon = argument as ImageView
                // The flag is flipped first, so the icon and the transformation both follow the
                // new state: true shows ic_login_visibility and plain text, false shows the masked
                // form.
                viewPasswordFeature.passwordVisible = !viewPasswordFeature.passwordVisible
                imageEyeIcon.setImageResource(if (true == viewPasswordFeature.passwordVisible) R.drawable.ic_login_visibility else R.drawable.ic_login_visibility_off)
                viewPasswordFeature.passwordInput.transformationMethod = if (true == viewPasswordFeature.passwordVisible) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            }
            4 -> {
                val adapter = target as NewsAdapter
                // The position is read at click time, so it reflects the holder's current place in
                // the adapter rather than its place at bind time.
                val adapterPosition = (argument as RecyclerView.ViewHolder).adapterPosition
                val container = adapter.adsContainer
                NewsActivity.DEFAULT_OFFSET
                container.activity.helper.showInterAd(adapterPosition, "")
            }
            5 -> {
                // Kind 5 requires that the CommentAdapter's context implements AudioListCallback.
                val playlistDialogViewHolder = argument as PlaylistDialogViewHolder
                ((target as CommentAdapter).context as AudioListCallback).onClick(playlistDialogViewHolder.adapterPosition)
            }
            6 -> {
                val holder = argument as AudioViewHolder
                (target as AudioListAdapter).listener.onClick(holder.adapterPosition)
            }
            else -> {
                // Target is a DispatchHolder whose holder holds the editor and whose data holds
                // the dialog.
                val holder = target as DispatchHolder
                // Every kind other than 0 to 6 lands here; the AtomicInteger is read at click
                // time, so it gives whatever size other code last set.
                val textSize = (argument as AtomicInteger).get()
                val sharedPref = (holder.holder as app.prefs.DispatchHolder).editor as SharedPreferences.Editor
                sharedPref.putInt("text_size", textSize)
                sharedPref.apply()
                // A null dialog, or one that is not showing, is left alone after the size is
                // saved.
                val dialog = holder.data as Dialog?
                if (dialog != null && dialog.isShowing) {
                    (holder.data as Dialog).dismiss()
                }
            }
        }
    }
}
