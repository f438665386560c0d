/*
 * A NamedItemAdapter for server playlists whose list field is its items list and ads its nativeAds
 * pool, the same objects under other names.
 */
package app.adapters;

import android.content.Context;

import java.util.ArrayList;

/** Server playlist grid; list is the items list, ads the native-ad pool. */
public final class PlaylistAdapter extends NamedItemAdapter {
    public final ArrayList list, ads;

    public PlaylistAdapter(Context context, ArrayList items) {
        super(context, items);
        this.list = items;
        this.ads = nativeAds;
    }
    public AdSettings filter;
}
