package app.callbacks;

import app.adapters.PlaylistAdapter2;

/** The playlist row's overflow-menu callback: the adapter and the row position captured when the menu opened. */
public final class PlaylistMenuCallback {
    public final PlaylistAdapter2 adapter;
    public final int position;

    public PlaylistMenuCallback(PlaylistAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
