/*
 * Queues selected page positions and, once paging settles, posts a job to the host's scheduler for
 * each queued page whose model has targets. The first selection is drained at once. Later
 * selections wait for onPageScrollStateChanged to report state 0, which is ViewPager2's idle
 * state.
 */
package app.ui;

import app.view.model.ViewBinding;

import binding.Host;

import kotlin.collections.ArrayDeque;

import app.constants.Constants;

import java.util.List;

import jobs.Job;

public final class PageSelectionListener extends androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback {
    public final PageItemsHolder adapter;
    public int currentPosition;
    public final ArrayDeque pendingPages;

    public PageSelectionListener(PageItemsHolder pageItemsHolder) {
        this.adapter = pageItemsHolder;
        this.currentPosition = -1;
        this.pendingPages = new ArrayDeque();
    }

    public final void drainPendingPages() {
        while (!this.pendingPages.isEmpty()) {
            // Positions come out in selection order: swiping from 0 through 1 to 2 before idle
            // leaves [1, 2] queued, and both are posted here in that order.
            int position = ((Number) this.pendingPages.removeFirst()).intValue();
            int kind = Constants.DEFAULT_KIND;
            PageItemsHolder pageItemsHolder = this.adapter;
            List targets = ((ViewBinding) pageItemsHolder.items.get(position)).getModel().getPages();
            // Pages whose model returns null targets are dropped from the queue without posting
            // anything.
            if (targets != null) {
                Host host = pageItemsHolder.owner.host;
                host.scheduler.post(new Job(5, pageItemsHolder, targets));
            }
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        if (state == 0) {
            drainPendingPages();
        }
    }

    @Override
    public final void onPageSelected(int position) {
        int kind = Constants.DEFAULT_KIND;
        // Only a repeat of the immediately previous position is skipped, so selecting 1, 2, then 1
        // again queues all three.
        if (this.currentPosition == position) {
            return;
        }
        this.pendingPages.addLast(Integer.valueOf(position));
        if (this.currentPosition == -1) {
            drainPendingPages();
        }
        this.currentPosition = position;
    }
}
