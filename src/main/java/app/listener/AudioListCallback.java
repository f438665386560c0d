package app.listener;

/** A song list's callback: a row was picked, or the list changed and must be redrawn. */
public interface AudioListCallback {
    void refresh();

    void updateSelection(int position);
}
