// Stand-in for the image loader's result (app.imagecache.LoadResult): the loaded value and, once
// transformed, the value before the transform.
package app.imagecache;

public class LoadResult extends app.loader.ExtractorInput {
    public Object data;
    public Object original;
}
