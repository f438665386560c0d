/*
 * Drives a RecyclerView in one of three modes fixed by the constructor: 0 for recent songs, 1 for
 * ranked trending songs, and 2 for notifications followed by a trailing progress row. In modes 0
 * and 1 the mode, not the view type argument, picks the layout and the bind branch. Only mode 2
 * uses getItemViewType, to tell the footer from the notification rows. Song rows read the shared
 * AppConfig play queue and PlayerService state at bind time, so the equalizer changes only when
 * the owner triggers a rebind. The click listeners read items, context, helper and callback back
 * from this adapter.
 */
package app.audio.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.shahjaleel.R;

import java.util.ArrayList;
import java.util.List;

import app.models.NotificationItem;
import app.models.Song;
import app.callback.ContextHelper;
import app.adapters.NotificationViewHolder;
import app.adapters.ProgressViewHolder;
import app.adapters.SongMenuClickListener2;
import app.database.AdapterClickListener;
import app.tasks.ViewInflater;
import galdavio.shahjaleel.activity.PlayerService;
import app.prefs.DispatchHolder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import config.AppConfig;
import app.removal.RemoveCallback;
import app.interfaces.AudioListCallback;

public final class SongListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Always 0, 1 or 2. It selects the layouts, the bind logic and the item count for the
     * adapter's lifetime.
     */
    public final int viewType;
    public final Context context;
    /**
     * Raw list holding Song objects in modes 0 and 1 and NotificationItem objects in mode 2. Each
     * bind casts accordingly.
     */
    public final List items;
    /**
     * Holds a DispatchHolder, RemoveCallback or AudioListCallback, depending on the constructor.
     * RecentItemClickListener casts it to AudioListCallback.
     */
    public final Object callback;
    public final AdapterClickListener helper;

    public SongListAdapter(Context context, List items) {
        // Notification mode. Its callback is a DispatchHolder built from the context, not one
        // passed in.
        this.viewType = 2;
        this.items = items;
        this.context = context;
        helper = new AdapterClickListener(context);
        this.callback = new DispatchHolder(context);
    }

    public SongListAdapter(Context context, ArrayList items, RemoveCallback callback) {
        this.viewType = 1;
        this.context = context;
        this.items = items;
        this.callback = callback;
        helper = new AdapterClickListener(context);
        new ContextHelper(context);
        context.getSharedPreferences("setting_app", Context.MODE_PRIVATE).edit();
    }

    public SongListAdapter(Context context, ArrayList items, AudioListCallback callback) {
        this.viewType = 0;
        this.context = context;
        this.items = items;
        this.callback = callback;
        helper = new AdapterClickListener(context);
        new ContextHelper(context);
        context.getSharedPreferences("setting_app", Context.MODE_PRIVATE).edit();
    }

    @Override
    public int getItemViewType(int i) {
        switch (viewType) {
            case 2:
                // The extra position just past the last item is the progress footer. Example: 3
                // notifications give positions 0 to 2 type 1, and position 3 type 0.
                if (i == items.size()) {
                    return 0;
                }
                return 1;
            default:
                // Modes 0 and 1 get the default type, which onCreateViewHolder ignores for them.
                return super.getItemViewType(i);
        }
    }

    @Override
    public int getItemCount() {
        switch (viewType) {
            case 0:
                return items.size();
            case 1:
                return items.size();
            default:
                // The extra row is the progress footer, so an empty list still reports one row.
                return items.size() + 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            case 0:
                RecentAudioViewHolder viewHolder = (RecentAudioViewHolder) holder;
                viewHolder.titleText.setText(((Song) items.get(position)).title);
                viewHolder.categoryText.setText(((Song) items.get(position)).artist);
                RequestCreator request = Picasso.get().load(((Song) items.get(position)).image);
                request.resize(300, 300);
                request.placeholder(R.drawable.placeholder_song_light);
                request.into(viewHolder.thumbnail, null);

                // The equalizer shows only when playback is active and the song at the current
                // queue position has the same id as this row. The playPosition check keeps the queue
                // index inside the queue.
                if (AppConfig.isOnlineQueue && PlayerService.isPlayerPlaying() && AppConfig.playPosition < AppConfig.playQueue.size() && ((Song) AppConfig.playQueue.get(AppConfig.playPosition)).id.equals(((Song) items.get(position)).id)) {
                    viewHolder.playView.setVisibility(View.GONE);
                    viewHolder.playView2.setVisibility(View.GONE);
                    viewHolder.equalizerView.setVisibility(View.VISIBLE);
                    viewHolder.equalizerView.animateBars();
                } else {
                    viewHolder.playView.setVisibility(View.VISIBLE);
                    viewHolder.playView2.setVisibility(View.VISIBLE);
                    viewHolder.equalizerView.setVisibility(View.GONE);
                    viewHolder.equalizerView.stopBars();
                }

                RecentItemClickListener listenerMore = new RecentItemClickListener(this, viewHolder, 0);
                viewHolder.moreButton.setOnClickListener(listenerMore);
                RecentItemClickListener listenerPlay = new RecentItemClickListener(this, viewHolder, 1);
                viewHolder.thumbnail.setOnClickListener(listenerPlay);
                break;

            case 1:
                TrendingAudioViewHolder viewHolder2 = (TrendingAudioViewHolder) holder;
                viewHolder2.titleText.setText(((Song) items.get(position)).title);
                // The loop adds one for each earlier position, so j ends as position + 1 for any
                // position of 0 or more. Position 0 shows "#1", position 14 shows "#15" with the
                // icon, and position 15 shows "#16" without it.
                int index = position + 1;
                int j = 1;
                for (int i2 = 1; i2 < index; i2++) {
                    j++;
                }
                if (j > 15) {
                    viewHolder2.trendingIcon.setVisibility(View.GONE);
                } else {
                    viewHolder2.trendingIcon.setVisibility(View.VISIBLE);
                }
                String mess = "#" + j;
                viewHolder2.categoryText.setText(mess);
                RequestCreator request2 = Picasso.get().load(((Song) items.get(position)).image);
                request2.resize(300, 300);
                request2.placeholder(R.drawable.placeholder_song_light);
                request2.into(viewHolder2.thumbnail, null);
                // Same playing-row test as the recent branch. Both branches set every view each
                // time because a recycled holder may still show its previous row's state.
                if (AppConfig.isOnlineQueue && PlayerService.isPlayerPlaying() && AppConfig.playPosition < AppConfig.playQueue.size() && ((Song) AppConfig.playQueue.get(AppConfig.playPosition)).id.equals(((Song) items.get(position)).id)) {
                    viewHolder2.playView.setVisibility(View.GONE);
                    viewHolder2.playView2.setVisibility(View.GONE);
                    viewHolder2.equalizerView.setVisibility(View.VISIBLE);
                    viewHolder2.equalizerView.animateBars();
                } else {
                    viewHolder2.playView.setVisibility(View.VISIBLE);
                    viewHolder2.playView2.setVisibility(View.VISIBLE);
                    viewHolder2.equalizerView.setVisibility(View.GONE);
                    viewHolder2.equalizerView.stopBars();
                }
                // Fresh listeners on each bind replace those left from the holder's previous row,
                // and they look up the position again when clicked.
                RecentItemClickListener listenerMore2 = new RecentItemClickListener(this, viewHolder2, 0);
                viewHolder2.moreButton.setOnClickListener(listenerMore2);
                RecentItemClickListener listenerPlay2 = new RecentItemClickListener(this, viewHolder2, 1);
                viewHolder2.thumbnail.setOnClickListener(listenerPlay2);
                break;

            default:
                // In mode 2 a holder is either a NotificationViewHolder or the progress footer.
                if (holder instanceof NotificationViewHolder) {
                    NotificationViewHolder notificationHolder = (NotificationViewHolder) holder;
                    notificationHolder.titleView.setText(((NotificationItem) items.get(position)).title);
                    notificationHolder.noteView.setText(((NotificationItem) items.get(position)).note);
                    notificationHolder.dateView.setText(((NotificationItem) items.get(position)).date);
                    notificationHolder.dateView.setText(((NotificationItem) items.get(position)).date);
                    // Code 4 hands the close tap to SongMenuClickListener2 with this row's
                    // bind-time position.
                    SongMenuClickListener2 listener = new SongMenuClickListener2(this, position, holder, 4);
                    notificationHolder.closeView.setOnClickListener(listener);
                } else if (getItemCount() == 1) {
                    // progressBar5 is static, so this acts on the bar of the most recently created
                    // footer.
                    ProgressViewHolder.progressBar5.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewType) {
            case 0:
                // Modes 0 and 1 return here whatever viewType is, so the checks below run only in
                // mode 2.
                View mLayoutInflater = ViewInflater.inflate(parent, R.layout.item_recent_audio, parent, false);
                return new RecentAudioViewHolder(mLayoutInflater);

            case 1:
                View mLayoutInflater2 = ViewInflater.inflate(parent, R.layout.item_trending_audio, parent, false);
                return new TrendingAudioViewHolder(mLayoutInflater2);
        }
        if (viewType == 1) {
            View mLayoutInflater3 = ViewInflater.inflate(parent, R.layout.row_notification, parent, false);
            return new NotificationViewHolder(mLayoutInflater3);
        } else {
            View mLayoutInflater4 = ViewInflater.inflate(parent, R.layout.row_progressbar, parent, false);
            RecyclerView.ViewHolder viewHolder = new ProgressViewHolder(mLayoutInflater4);
            // Stores the bar in the static field that the empty-list bind branch hides.
            ProgressViewHolder.progressBar5 = mLayoutInflater4.findViewById(com.zenvovel.ads.R.id.progressBar);
            return viewHolder;
        }
    }

    @Override
    public long getItemId(int i) {
        switch (this.viewType) {
            case 0:
                return i;
            case 1:
                return i;
            default:
                return i;
        }
    }
}
