// Stand-in for the Unity SCAR ad-load listener CommentController implements.
package adapi;

public interface AdLoadListener {
    void onAdLoaded();
}
