// Stand-in for the image loader's resource and asset uri loaders: they keep what they read from.
package model;

import android.content.res.AssetManager;
import android.content.res.Resources;

public class ResourceUriLoader implements DataLoader {
    public Resources resources;
    public DataLoader delegate;
    public AssetManager assets;
    public AssetFetcherSource factory;

    public ResourceUriLoader(Resources resources, DataLoader delegate) {
        this.resources = resources; this.delegate = delegate;
    }

    public ResourceUriLoader(int kind, AssetManager assets, AssetFetcherSource factory) {
        this.assets = assets; this.factory = factory;
    }
}
