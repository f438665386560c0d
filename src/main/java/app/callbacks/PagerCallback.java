/*
 * Opens the songs of a tapped home banner. The target is cast to BannerPagerAdapter and its
 * banners list is indexed by the tapped position. The banner's id and title go to
 * AudioByIDActivity with the type banner.
 */
package app.callbacks;

import android.content.Intent;

import app.adapters.BannerPagerAdapter;
import app.interfaces.ItemClickListener;
import app.models.BannerItem;

import galdavio.shahjaleel.activity.AudioByIDActivity;

/** A tapped home banner (kind 10): its songs open in AudioByIDActivity (song_by_banner). */
public final class PagerCallback implements ItemClickListener {
    public final Object target;
    public final int kind;

    public PagerCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onItemClick(int position, String type) {
        // target must be a BannerPagerAdapter, and the position must be a valid index into its
        // banners.
        BannerPagerAdapter adapter = (BannerPagerAdapter) target;
        BannerItem banner = adapter.banners.get(position);
        Intent intent = new Intent(adapter.context, AudioByIDActivity.class);
        intent.putExtra("type", "banner");
        intent.putExtra("id", banner.id);
        intent.putExtra("name", banner.title);
        adapter.context.startActivity(intent);
    }
}
