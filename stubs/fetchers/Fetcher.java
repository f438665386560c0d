// Stand-in for the image loader's data fetcher type.
package fetchers;

public interface Fetcher {
}
