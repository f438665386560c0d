// Stand-in for the image loader's asset fetcher: it keeps the asset manager and path it reads.
package fetchers;

import android.content.res.AssetManager;

public class AssetFetcher implements Fetcher {
    public final AssetManager assets;
    public final String path;
    public final int kind;

    public AssetFetcher(AssetManager assets, String path, int kind) {
        this.assets = assets; this.path = path; this.kind = kind;
    }
}
