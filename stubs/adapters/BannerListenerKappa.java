// Stand-in for the ironSource ad-quality SDK (not rebuilt): its Amazon banner listener class, looked up by name only.
package adapters;

public final class BannerListenerKappa {
}
