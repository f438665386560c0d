/*
 * AdapterClickListener.showInterAd calls this at once or from its ad-close handler.
 */
package app.interfaces;

/**
 * Called with the clicked item once the interstitial-ad step is done.
 */
public interface ItemClickListener {
    void onItemClick(int position, String type);
}
