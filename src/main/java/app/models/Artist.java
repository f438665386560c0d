/*
 * Immutable artist row of three strings, each set once in the constructor.
 */
package app.models;

public final class Artist {
    public final String id, name, image;

    public Artist(String id, String name, String image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }
}
