// The app's list helper (missing from the first commit): row inflation, list defaults, ad extras.
package app.tasks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

public final class ViewInflater {
    /**
     * Uses the parent's context for the inflater but root and attach for the inflate itself, so
     * root need not be parent.
     */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }

    public static void setupRecyclerView(RecyclerView recyclerView) {
        // Gives the list the standard add, remove and move animations.
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * One-entry Bundle holding value as a string under key.
     */
    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
