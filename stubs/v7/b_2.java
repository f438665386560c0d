// Stand-in for the image loader's resource-id loader (v7.b_2): resolves ids with Resources, then loads through a uri loader.
package v7;

public class b_2 implements p {
    public final android.content.res.Resources resources;
    public final p uriLoader;

    public b_2(android.content.res.Resources resources, p uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }
}
