/*
 * View binding for the fullscreen ad layout. inflate builds the layout from its resource, and bind
 * finds the ad frame and close button, failing at once if either is absent. bind casts the root to
 * RelativeLayout, so the layout's top view must be one. Callers use adFrame and buttonClose after
 * binding.
 */
package com.zenvovel.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.zenvovel.ads.core.R;

public final class FullscreenBinding {

    private final RelativeLayout rootView;

    public final RelativeLayout adFrame;

    public final Button buttonClose;

    private FullscreenBinding(RelativeLayout rootView, RelativeLayout adFrame,
            Button buttonClose) {
        this.rootView = rootView;
        this.adFrame = adFrame;
        this.buttonClose = buttonClose;
    }

    public RelativeLayout getRootLayout() {
        return rootView;
    }

    /**
     * Returns the same RelativeLayout as getRootLayout, typed as a plain View.
     */
    public View getRoot() {
        return getRootLayout();
    }

    public static FullscreenBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    public static FullscreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated unattached and then added by hand. parent must be non-null when
        // attachToParent is true, or the addView call throws.
        View root = inflater.inflate(R.layout.zenvovel_activity_fullscreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FullscreenBinding bind(View rootView) {
        // Views are looked up only inside the children of the root, not on the root itself.
        int id;
        // The labeled block lets both lookups leave through one error path; id holds whichever
        // resource was not found.
        missingId: {
            id = R.id.adFrame;
            RelativeLayout adFrame = null;
            if (rootView instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) rootView;
                int childCount = group.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View found = group.getChildAt(i).findViewById(id);
                    if (found != null) {
                        // A found view of another type throws ClassCastException instead of the
                        // missing-view error.
                        adFrame = (RelativeLayout) found;
                        break;
                    }
                }
            }
            if (adFrame == null) {
                break missingId;
            }

            id = R.id.buttonClose;
            Button buttonClose = null;
            if (rootView instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) rootView;
                int childCount = group.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View found = group.getChildAt(i).findViewById(id);
                    if (found != null) {
                        buttonClose = (Button) found;
                        break;
                    }
                }
            }
            if (buttonClose == null) {
                break missingId;
            }

            return new FullscreenBinding((RelativeLayout) rootView, adFrame, buttonClose);
        }
        // The message names the missing id in package:type/entry form, taken from the root's
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
