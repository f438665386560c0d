// Stand-in for a loaded Unity SCAR ad.
package adsource;

public class LoadedAd {
}
