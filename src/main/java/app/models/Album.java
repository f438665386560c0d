/*
 * Immutable album row; totalSongs stays a string, so callers show or parse it themselves.
 */
package app.models;

public final class Album {
    public final String id, name, image, totalSongs;

    public Album(String id, String name, String image, String totalSongs) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.totalSongs = totalSongs;
    }
}
