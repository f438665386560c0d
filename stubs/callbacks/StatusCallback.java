// Stand-in for the favourite request's callback (player.ValueHolder implements it).
package callbacks;

public interface StatusCallback {
    void onStart();

    void showStatus(String status, String id, String message);
}
