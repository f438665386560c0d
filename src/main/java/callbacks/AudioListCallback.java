package callbacks;

/** Callback of the song lists: a row was clicked, or deleting a device song needs the user's permission. */
public interface AudioListCallback {
    void onItemClicked(int position);

    void requestDeletePermission(int position, Exception securityException, int code, int option);
}
