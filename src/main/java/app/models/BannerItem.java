/*
 * Immutable holder for one banner's id, title, description and image address, all set once by the
 * constructor.
 */
package app.models;

public final class BannerItem {
    public final String id, title, description, imageUrl;

    public BannerItem(String id, String title, String description, String imageUrl) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
    }
}
