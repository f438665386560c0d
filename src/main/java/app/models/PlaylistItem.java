/*
 * Immutable id, name and image of one playlist entry, set once by the constructor.
 */
package app.models;

public final class PlaylistItem {
    public final String id, name, image;

    public PlaylistItem(String id, String name, String image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }
}
