// Stand-in for the image loader's asset fetcher factory CommentController implements.
package model;

import android.content.res.AssetManager;
import fetchers.Fetcher;

public interface AssetFetcherSource {
    Fetcher createAssetFetcher(AssetManager assets, String path);
}
