/*
 * Reacts to taps and native ad loads for CategoryListFragment by reading and updating that
 * fragment's adapter and ad buffer. A tap on a real category opens AlbumsByCatActivity with that
 * category's id and name. Null adapter entries act as ad slots and are skipped. Loaded native ads
 * collect in the fragment's adItems and go to the adapter once the AdLoader reports it is no
 * longer loading.
 */
package app.audio;

import android.content.Intent;

import androidx.annotation.NonNull;

import galdavio.shahjaleel.activity.AlbumsByCatActivity;

import com.galdavio.shahjaleel.R;
import com.google.android.gms.ads.nativead.NativeAd;

import app.interfaces.ItemClickListener;
import app.models.Category;
import app.recycler.SelectionCallback;

public final class CategoryItemListener implements ItemClickListener, SelectionCallback, NativeAd.OnNativeAdLoadedListener {

    public final CategoryListFragment fragment;

    public CategoryItemListener(CategoryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int page) {
        // Only forwards the index to the data loader's showInterAd, with an empty second argument.
        fragment.dataLoader.showInterAd(page, "");
    }

    @Override
    public void onItemClick(int index, String catId) {
        CategoryListFragment f = this.fragment;
        // Null entries are ad placeholders, so tapping one does nothing; catId is ignored, and the
        // id comes from the Category stored at index.
        if(f.categoryAdapter.categories.get(index) != null) {
            Intent intent = new Intent(f.getActivity(), AlbumsByCatActivity.class);
            intent.putExtra("type", f.getString(R.string.categories));
            intent.putExtra("id", ((Category) f.categoryAdapter.categories.get(index)).id);
            intent.putExtra("name", ((Category) f.categoryAdapter.categories.get(index)).name);
            f.startActivity(intent);
        }
    }

    @Override
    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
        CategoryListFragment f = this.fragment;
        try {
            // While the loader is still fetching, ads are only buffered. For example, with three
            // ads, the first two are stored, and the third, which arrives after isLoading turns
            // false, triggers copying all three into the adapter.
            if(f.adLoader.isLoading()) {
                f.adItems.add(nativeAd);
            } else {
                f.adItems.add(nativeAd);
                if(f.categoryAdapter != null) {
                    f.categoryAdapter.adsLoaded = Boolean.TRUE;
                    f.categoryAdapter.nativeAds.addAll(f.adItems);
                    // Refresh the ad placeholder rows
                    for (int i = 0; i < f.categoryAdapter.categories.size(); i++) {
                        if (f.categoryAdapter.categories.get(i) == null) {
                            f.categoryAdapter.notifyItemChanged(i);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Exceptions here are printed rather than passed back into the ad SDK's callback.
            e.printStackTrace();
        }
    }
}
