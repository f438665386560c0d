// Stand-in for the ad SDK's deeplink result listener CommentController implements.
package deeplinks;

public interface DeeplinkListener {
    void notifyDeeplink(int result);
}
