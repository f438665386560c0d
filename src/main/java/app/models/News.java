/*
 * Immutable pair of a news title and its link address.
 */
package app.models;

public final class News {
    public final String title, url;

    public News(String title, String url) {
        this.title = title;
        this.url = url;
    }
}
