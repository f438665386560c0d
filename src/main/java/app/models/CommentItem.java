/*
 * Immutable value with the rating, comment text, author name and image of one entry, all fixed
 * when constructed.
 */
package app.models;

/** One rating with its message, as the rating list returns it. */
public final class CommentItem {
    public final String rating, comment, userName, imageUrl;

    public CommentItem(String rating, String comment, String userName, String imageUrl) {
        this.rating = rating;
        this.comment = comment;
        this.userName = userName;
        this.imageUrl = imageUrl;
    }
}
