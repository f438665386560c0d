/*
 * Serves NewsActivity in two ways: it handles news row clicks, opening the tapped article's URL in
 * NewsWebActivity, and it listens for Google Mobile Ads native ads. Loaded ads collect in the
 * activity's cachedItems list. They are handed to its NewsAdapter only once the activity's ad
 * loader reports that no batch is still loading.
 */
package app.listeners;

import android.content.Intent;

import app.adapters.NewsAdapter;

import galdavio.shahjaleel.activity.NewsActivity;
import galdavio.shahjaleel.activity.NewsWebActivity;

import com.google.android.gms.ads.nativead.NativeAd;

import app.interfaces.ItemClickListener;

import java.util.ArrayList;

import app.models.News;

public final class ActivityCallback implements ItemClickListener, NativeAd.OnNativeAdLoadedListener {
    public final NewsActivity activity;

    public ActivityCallback(NewsActivity newsActivity) {
        this.activity = newsActivity;
    }

    @Override
    // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public void onNativeAdLoaded(NativeAd nativeAd) {
        int i = NewsActivity.DEFAULT_OFFSET;
        NewsActivity newsActivity = this.activity;
        try {
            ArrayList arrayList = newsActivity.cachedItems;
            // While the loader is still fetching, the ad is only buffered. The ad that arrives
            // after loading ends triggers the hand-off below.
            if (newsActivity.adLoader.isLoading()) {
                arrayList.add(nativeAd);
                return;
            }
            arrayList.add(nativeAd);
            NewsAdapter newsAdapter = newsActivity.newsAdapter;
            if (newsAdapter != null) {
                newsAdapter.adLoaded = Boolean.TRUE;
                newsAdapter.admobAds.addAll(arrayList);
                // Only rows whose item is null are redrawn, so they can bind the ads now in
                // admobAds. Rows holding news are left as they were bound.
                for (int i2 = 0; i2 < newsAdapter.items.size(); i2++) {
                    if (newsAdapter.items.get(i2) == null) {
                        newsAdapter.notifyItemChanged(i2);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // interfaces.ItemClickListener
    public void onItemClick(int i, String str) {
        int i2 = NewsActivity.DEFAULT_OFFSET;
        NewsActivity newsActivity = this.activity;
        Intent intent = new Intent(newsActivity, NewsWebActivity.class);
        // The row position indexes newsItems directly, so it must follow that list's order. The
        // entry is cast to News, and its url is passed under the "URL" extra.
        intent.putExtra("URL", ((News) newsActivity.newsItems.get(i)).url);
        newsActivity.startActivity(intent);
    }
}
