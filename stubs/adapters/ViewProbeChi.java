// Stand-in for the ironSource ad-quality SDK (not rebuilt): a handler AmazonAdBridge registers under its key; it holds nothing here.
package adapters;

public final class ViewProbeChi {
}
