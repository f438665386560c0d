/*
 * Immutable holder for a category's id, name and image, all fixed at construction.
 */
package app.models;

public final class Category {
    public final String id, name, image;

    public Category(String id, String name, String image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }
}
