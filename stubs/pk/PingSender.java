// Stand-in for the Vungle SDK's tracking-ping client (pk.PingSender).
package pk;

public interface PingSender {
    void saveFailedPings(String[] urls);
    String[] sendPings(String[] urls);
    String[] sendCachedPings();
    void sendRequest(com.google.gson.JsonObject request);
    void runInBackground();
}
