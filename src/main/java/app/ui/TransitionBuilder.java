/*
 * Turns the transition descriptions of an incoming and an outgoing item group into one
 * AnimationSet, and binds the descendant views of a hierarchy. createTransition is static and uses
 * none of the stored fields. applyToChildViews uses only pageBinder; the other constructor
 * arguments are just kept in fields.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import animation.AnimationHost;

import app.data.AppSettings;
import app.dispatch2.Dispatcher;
import app.network.NetworkClient;
import app.view.model.AnimationMode;
import app.view.model.Easing;
import app.view.model.ItemGroupHolder;
import app.view.model.TransitionItem;
import app.view.model.ViewBinding;

import appcontext.ContextModule;

import binding.BindingContext;
import binding.HandlerHolder;
import binding.Host;
import binding.PageRenderer;

import collect.ElementPolicy;

import common.EventBus;

import app.dialogs.AppDialogs;

import easing.EasingConverter;

import format.DateFormatter;

import inject.Provider;

import java.util.List;

import lists.ListUtils;

import logging.Logger2;

import sink.EventSink;

import transition.AnimationParams;
import transition.AnimationSet;

public final class TransitionBuilder {
    public final AppSettings settings;
    public final PageRenderer renderer;
    public final Provider factory;
    public final HandlerHolder pageBinder;
    public final AnimationHost animationHost;
    public final ContextModule imageLoader;
    public final EventSink eventSink;
    public final com.adcolony.sdk.i_2 adBridge;
    public final Dispatcher textMeasurer;
    public final androidx.appcompat.widget.v_2 toolbar;
    public final DateFormatter dateFormatter;
    public final Logger2 dispatcherRef;
    public final androidx.room.l_2 roomHelper;

    public TransitionBuilder(AppSettings settings, PageRenderer renderer, Provider factory, DateFormatter dateFormatter, Dispatcher dispatcher, androidx.appcompat.widget.v_2 toolbar, com.adcolony.sdk.i_2 adBridge, AnimationHost animationHost, ContextModule imageLoader, HandlerHolder pageBinder, androidx.room.l_2 roomHelper, EventSink eventSink) {
        // dispatcherRef always receives the shared Logger2.instance, never a constructor argument.
        Logger2 logger = Logger2.instance;
        this.settings = settings;
        this.renderer = renderer;
        this.factory = factory;
        this.dateFormatter = dateFormatter;
        this.textMeasurer = dispatcher;
        this.toolbar = toolbar;
        this.adBridge = adBridge;
        this.animationHost = animationHost;
        this.imageLoader = imageLoader;
        this.dispatcherRef = logger;
        this.pageBinder = pageBinder;
        this.roomHelper = roomHelper;
        this.eventSink = eventSink;
    }

    /**
     * Returns null only when neither group has a transition. Otherwise a set is returned, possibly
     * empty, for example when transitionIn exists but incomingView is null and the outgoing side
     * adds nothing.
     */
    public static AnimationSet createTransition(BindingContext context, ItemGroupHolder incoming, ItemGroupHolder outgoing, View incomingView, View outgoingView) {
        NetworkClient scope = context.scope;
        TransitionItem transitionIn = incoming.transitionIn;
        NetworkClient scopeOutgoing = null;
        TransitionItem transitionOut = outgoing.transitionOut;
        if (transitionIn == null && transitionOut == null) {
            return null;
        }
        AnimationSet animationSet = new AnimationSet();
        // allItems starts as the shared default list and is reused for the outgoing side, so an
        // outgoing transition in SET mode with no items of its own also falls back to these
        // defaults.
        List allItems = ElementPolicy.DEFAULT_ITEMS;
        AnimationMode setMode = AnimationMode.SET;

        // Process incoming transition items
        if (transitionIn != null && incomingView != null) {
            List transitionItems;
            // When the behavior is anything other than SET, the transition itself is animated as a
            // one-element list. In SET mode its items are animated instead, defaulting to
            // ElementPolicy.DEFAULT_ITEMS when it has none.
            if (transitionIn.behavior.evaluate(scope) != setMode) {
                transitionItems = ListUtils.toList(transitionIn);
            } else {
                transitionItems = transitionIn.items;
                if (transitionItems == null) {
                    transitionItems = allItems;
                }
            }
            for (TransitionItem item : (List<TransitionItem>) transitionItems) {
                // The true flag marks these as incoming animations. Items for which buildAnimation
                // returns null are skipped, and the rest get duration, delay and easing evaluated
                // in the incoming scope.
                AnimationParams params = AppDialogs.buildAnimation(item, true, scope);
                if (params != null) {
                    params.targets.add(incomingView);
                    // Duration and delay may evaluate to any Number and are truncated to long, so
                    // 250.7 becomes 250.
                    params.duration = ((Number) item.duration.evaluate(scope)).longValue();
                    params.delay = ((Number) item.delay.evaluate(scope)).longValue();
                    params.interpolator = EasingConverter.toInterpolator((Easing) item.easing.evaluate(scope));
                    animationSet.addTransition(params);
                }
            }
        }

        // Process outgoing transition items with the outgoing view's own scope
        if (outgoingView != null) {
            BindingContext viewContext = EventBus.findContext(outgoingView);
            if (viewContext != null) {
                scopeOutgoing = viewContext.scope;
            }
        }
        if (transitionOut != null && scopeOutgoing != null) {
            if (transitionOut.behavior.evaluate(scopeOutgoing) != setMode) {
                allItems = ListUtils.toList(transitionOut);
            } else {
                List outgoingItems = transitionOut.items;
                if (outgoingItems != null) {
                    allItems = outgoingItems;
                }
            }
            for (TransitionItem item : (List<TransitionItem>) allItems) {
                AnimationParams params = AppDialogs.buildAnimation(item, false, scopeOutgoing);
                if (params != null) {
                    params.targets.add(outgoingView);
                    params.duration = ((Number) item.duration.evaluate(scopeOutgoing)).longValue();
                    params.delay = ((Number) item.delay.evaluate(scopeOutgoing)).longValue();
                    params.interpolator = EasingConverter.toInterpolator((Easing) item.easing.evaluate(scopeOutgoing));
                    animationSet.addTransition(params);
                }
            }
        }
        // Any animation still running on the outgoing view is cleared before the set is returned,
        // whether or not outgoing items were added.
        if (outgoingView != null) {
            outgoingView.clearAnimation();
        }
        return animationSet;
    }

    // Binds every descendant view that has a binding, depth first.
    public final void applyToChildViews(View viewHierarchy, Host host, NetworkClient networkClient) {
        if (viewHierarchy instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) viewHierarchy;
            int next;
            // getChildCount() is re-read on every pass while next advances one child at a time.
            for (int index = 0; index < group.getChildCount(); index = next) {
                next = index + 1;
                View child = group.getChildAt(index);
                // A null child at an index below the count is reported as
                // IndexOutOfBoundsException.
                if (child == null) {
                    throw new IndexOutOfBoundsException();
                }
                ViewBinding binding = host.getBindingFor(child);
                if (binding != null) {
                    HandlerHolder.bind(this.pageBinder, host, networkClient, null, binding);
                }
                // Each child is bound before the recursion into its own children, so a parent's
                // binding runs before its descendants'. The root view passed in is never bound
                // itself.
                applyToChildViews(child, host, networkClient);
            }
        }
    }
}
