package app.tasks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View helpers the screens share: row inflation, the list item animator, an ad-extras bundle.
 * The list helpers are called under several names; all set the default item animator.
 */
public final class ViewInflater {
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }

    public static void setupRecyclerView(RecyclerView view) {
        view.setItemAnimator(new DefaultItemAnimator());
    }

    public static void setup(RecyclerView view) { setupRecyclerView(view); }

    public static void configure(RecyclerView view) { setupRecyclerView(view); }

    public static void applyTo(RecyclerView view) { setupRecyclerView(view); }

    public static void applyDefaults(RecyclerView view) { setupRecyclerView(view); }

    public static void applyAnimation(RecyclerView view) { setupRecyclerView(view); }

    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
