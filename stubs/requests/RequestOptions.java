// Stand-in for ExoPlayer's Format as a DRM manager sees it: its DRM init data (payload).
package requests;

public class RequestOptions {
    public Object payload;
}
