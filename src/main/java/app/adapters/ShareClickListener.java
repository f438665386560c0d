/*
 * Routes a tap on a row to its owning adapter, picking the adapter type by kind and the row by
 * position. Kinds 0, 1, 3 and any other value fetch the Song at that position and pass it to
 * onSongClick on a helper field of the adapter. Kind 2 instead asks the banner adapter's helper to
 * show an interstitial for the position.
 */
package app.adapters;

import android.view.View;

import app.models.Song;

import java.util.ArrayList;

public final class ShareClickListener implements View.OnClickListener {
    public final int kind;

    public final Object owner;

    public final int position;

    public ShareClickListener(int position, int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // owner must match kind, since each case casts it; kind 3 and any unlisted value take the
        // same SongListAdapter path.
        switch (kind) {
            case 0:
                app.adapters.AudioListAdapter audioListAdapter = (app.adapters.AudioListAdapter) owner;
                Song songItem = (Song) audioListAdapter.songs.get(position);
                audioListAdapter.settingsManager.onSongClick(songItem);
                break;
            case 1:
                app.adapters.OfflineSongsAdapter offlineSongsAdapter = (OfflineSongsAdapter) owner;
                songItem = (Song) offlineSongsAdapter.items.get(position);
                offlineSongsAdapter.playlistDb.onSongClick(songItem);
                break;
            case 2:
                app.adapters.BannerPagerAdapter bannerPagerAdapter = (BannerPagerAdapter) owner;
                // The banner case passes the position with an empty string rather than looking up
                // a Song.
                bannerPagerAdapter.bannerHelper.showInterAd(position, "");
                break;
            case 3:
                app.audio.list.SongListAdapter songListAdapter2 = (app.audio.list.SongListAdapter) owner;
                songItem = (Song) ((ArrayList) songListAdapter2.items).get(position);
                songListAdapter2.helper.onSongClick(songItem);
                break;
            default:
                app.audio.list.SongListAdapter songListAdapter1 = (app.audio.list.SongListAdapter) owner;
                songItem = (Song) ((ArrayList) songListAdapter1.items).get(position);
                songListAdapter1.helper.onSongClick(songItem);
                break;
        }
    }
}
