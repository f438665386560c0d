/*
 * Builds one ViewPager page per queued song for NSoftsPlayerActivity, each showing cover art, a
 * loading spinner and a play button. A page is created fresh in instantiateItem and removed in
 * destroyItem, and the page view itself is the key object that isViewFromObject compares. Covers
 * load through Picasso: from the song's image string for online queues, or from a parsed Uri
 * otherwise. Most layouts also get a small blurred copy of the cover behind the text area.
 */
package app.listeners;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.nemosofts.view.RoundedImageView;
import androidx.viewpager.widget.PagerAdapter;

import app.database.NewsItemClickListener;

import galdavio.shahjaleel.activity.NSoftsPlayerActivity;

import callbacks.PagerCallback;

import com.galdavio.shahjaleel.R;

import config.AppConfig;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.models.Song;

/**
 * Pages the shared AppConfig.playQueue queue. The page layout comes from AppConfig.playingScreen,
 * and the play button is hidden on the page at AppConfig.playPosition.
 */
public final class PlayerPagerAdapter extends PagerAdapter {
    public final NSoftsPlayerActivity activity;
    public final LayoutInflater inflater;
    /**
     * Overwritten with AppConfig.queueKey every time a page is built, so it holds the queue key
     * seen by the latest instantiateItem call.
     */
    public String currentPlaylistId = "";

    public PlayerPagerAdapter(NSoftsPlayerActivity playerActivity) {
        this.activity = playerActivity;
        this.inflater = playerActivity.getLayoutInflater();
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final boolean isViewFromObject(View view, Object obj) {
        // instantiateItem returns the inflated view as the key, so equality with the view is the
        // whole test.
        return view.equals(obj);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final int getCount() {
        // The page count follows the shared queue directly. Code that changes playQueue must
        // notify this adapter, as PagerAdapter requires.
        return AppConfig.playQueue.size();
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        // The object is the view that instantiateItem returned, which is why the cast holds.
        viewGroup.removeView((View) obj);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final Object instantiateItem(ViewGroup container, int i) {
        // every layout except the circle one gets a blurred text background
        boolean applyBlur = true;
        int playingScreen = AppConfig.playingScreen;
        LayoutInflater inflater = this.inflater;
        View inflate;
        // For example, playingScreen 1 picks the circle layout with no blur, and 5 and 6 pick the
        // two corner layouts. Values 3 and 4, and any value with no case (0 included), get the
        // normal layout.
        switch (playingScreen) {
            case 1:
                inflate = inflater.inflate(R.layout.row_viewpager_player_circle, container, false);
                applyBlur = false;
                break;
            case 2:
                inflate = inflater.inflate(R.layout.row_viewpager_player_flat, container, false);
                break;
            case 3:
            case 4:
            default:
                inflate = inflater.inflate(R.layout.row_viewpager_player_normal, container, false);
                break;
            case 5:
                inflate = inflater.inflate(R.layout.row_viewpager_player_corner, container, false);
                break;
            case 6:
                inflate = inflater.inflate(R.layout.row_viewpager_player_corner_bottom, container, false);
                break;
        }
        RoundedImageView parentImage = (RoundedImageView) inflate.findViewById(com.zenvovel.ads.R.id.image);
        ImageView temp = (ImageView) inflate.findViewById(R.id.iv_vp_play);
        ProgressBar loading = (ProgressBar) inflate.findViewById(R.id.loading);
        RelativeLayout rlText = (RelativeLayout) inflate.findViewById(R.id.rl_text);
        this.currentPlaylistId = AppConfig.queueKey;
        // Only the page whose position equals playPosition loses its play button.
        if (AppConfig.playPosition == i) {
            temp.setVisibility(View.GONE);
        }
        if (Boolean.TRUE.equals(AppConfig.isOnlineQueue)) {
            // Position i indexes the same list that getCount sizes, so it stays in range only
            // while the queue has not shrunk since the adapter was last notified.
            RequestCreator request = Picasso.get().load(((Song) AppConfig.playQueue.get(i)).image);
            request.placeholder(Boolean.TRUE.equals(Boolean.valueOf(this.activity.isDarkMode)) ? R.drawable.placeholder_song_night : R.drawable.placeholder_song_light);
            // The spinner is passed to PagerCallback, so for online covers its visibility is left
            // to that callback rather than changed here.
            request.into(parentImage, new PagerCallback(loading, 5));
            if (applyBlur) {
                RequestCreator blurRequest = Picasso.get().load(((Song) AppConfig.playQueue.get(i)).image);
                blurRequest.centerCrop();
                // The blur source is center-cropped to 100 by 100 pixels before it is handed, with
                // rlText, to BlurLayoutCallback.
                blurRequest.resize(100, 100);
                blurRequest.into(new BlurLayoutCallback(rlText, 0));
            }
        } else {
            RequestCreator request2 = Picasso.get().load(Uri.parse(((Song) AppConfig.playQueue.get(i)).image));
            request2.placeholder(Boolean.TRUE.equals(Boolean.valueOf(this.activity.isDarkMode)) ? R.drawable.placeholder_song_night : R.drawable.placeholder_song_light);
            request2.into(parentImage, null);
            if (applyBlur) {
                RequestCreator blurRequest2 = Picasso.get().load(Uri.parse(((Song) AppConfig.playQueue.get(i)).image));
                blurRequest2.centerCrop();
                blurRequest2.resize(100, 100);
                blurRequest2.into(new BlurLayoutCallback(rlText, 1));
            }
            // Non-online covers load with no callback, so the spinner is hidden here straight
            // away.
            loading.setVisibility(View.GONE);
        }
        // The play button's click goes to NewsItemClickListener with code 2, which receives this
        // adapter and the button.
        temp.setOnClickListener(new NewsItemClickListener(2, this, temp));
        // Tags each page by position, for example "myview3" for position 3, so a page can be found
        // with findViewWithTag.
        inflate.setTag("myview" + i);
        container.addView(inflate, 0);
        return inflate;
    }
}
