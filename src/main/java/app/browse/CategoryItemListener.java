/*
 * Turns taps on the category grid into navigation. A plain tap goes to the fragment's listManager
 * through showInterAd. The two-argument callback opens AudioByIDActivity for the tapped category
 * and passes its id and name.
 */
package app.browse;

import android.content.Intent;

import galdavio.shahjaleel.activity.AudioByIDActivity;

import com.galdavio.shahjaleel.R;

import app.models.Category;

import app.recycler.SelectionCallback;

import app.interfaces.ItemClickListener;

public final class CategoryItemListener implements ItemClickListener, SelectionCallback {
    public final CategoryListFragment fragment;

    public CategoryItemListener(CategoryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, String type) {
        // The type argument is ignored, and the "type" extra is always the categories string.
        // categoryAdapter must be set and hold this position, or this throws.
        Intent audioByIDActivity = new Intent(fragment.getActivity(), AudioByIDActivity.class);

        audioByIDActivity.putExtra("type", fragment.getString(R.string.categories));
        audioByIDActivity.putExtra("id", ((Category) fragment.categoryAdapter.list.get(position)).id);
        audioByIDActivity.putExtra("name", ((Category) fragment.categoryAdapter.list.get(position)).name);
        fragment.startActivity(audioByIDActivity);
    }

    @Override
    public void onItemClick(int position) {
        fragment.listManager.showInterAd(position, "");
    }
}
