/*
 * Seven final strings are set once in the constructor. All share one type, so the compiler cannot
 * catch two swapped arguments; callers must keep the constructor's order.
 */
package app.models;

/** The app's about details from the config reply, kept in the about table. */
public final class AboutInfo {
    public final String email, author, contact, website, description, developed, moreApps;

    public AboutInfo(String email, String author, String contact, String website, String description,
                     String developed, String moreApps) {
        this.email = email;
        this.author = author;
        this.contact = contact;
        this.website = website;
        this.description = description;
        this.developed = developed;
        this.moreApps = moreApps;
    }
}
