// The list callback of the song and playlist adapters (missing; also named OfflineSongListener).
package app.interfaces;

public interface AudioListCallback {
    void onClick(int position);

    void onListEmpty();

    /**
     * Reports a failed delete at position, with the exception and the two request codes passed
     * along.
     */
    void onDeleteError(int position, Exception e, int deleteRequestCode, int deleteAllRequestCode);
}
