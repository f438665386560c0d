// Stand-in for the home list's song tap callback (z6.AudioListCallback).
package z6;

public interface AudioListCallback {
    void onSongClick(int position);
}
