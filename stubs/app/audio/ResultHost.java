// Stand-in for the library object whose listener a ResultCallback forwards its code to.
package app.audio;

public class ResultHost {
    public Listener listener;

    public interface Listener {
        void onResult(int code, String message);
    }
}
