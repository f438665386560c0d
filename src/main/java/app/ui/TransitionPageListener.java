/*
 * Immutable carrier for the state a page transition callback needs. Every field is fixed by the
 * constructor, and this class declares no behaviour of its own.
 */
package app.ui;

import android.util.SparseArray;

import app.network.NetworkClient;
import app.view.model.GridOrientation;
import app.view.model.TransitionConfig;

import widgets.TouchInterceptor;

public final class TransitionPageListener implements androidx.viewpager2.widget.l_2 {
    public final GridOrientation config;
    public final TouchInterceptor view;
    public final TransitionOwner owner;
    public final TransitionConfig pageConfig;
    public final NetworkClient scope;
    public final float startX;
    public final float startY;
    public final SparseArray itemViews;
    public final float endX;

    /**
     * Argument order differs from field order: the three coordinates come before the
     * GridOrientation config, so positional callers pass startX, startY, endX, then config and
     * itemViews.
     */
    public TransitionPageListener(TransitionOwner transitionOwner, TransitionConfig pageConfig, TouchInterceptor view, NetworkClient scope, float startX, float startY, float endX, GridOrientation config, SparseArray itemViews) {
        this.owner = transitionOwner;
        this.pageConfig = pageConfig;
        this.view = view;
        this.scope = scope;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.config = config;
        this.itemViews = itemViews;
    }
}
