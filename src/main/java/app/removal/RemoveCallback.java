package app.removal;

/** What the removable-row mode (mode 1) of SongListAdapter is built with; the adapter only keeps it. */
public interface RemoveCallback {
}
