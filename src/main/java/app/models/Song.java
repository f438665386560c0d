/*
 * Mutable track record, Serializable so a list of songs can travel in an Intent; the constructor
 * fills the core fields, while the download, rating and comment fields stay null until assigned
 * later.
 */
package app.models;

import java.io.Serializable;

/** One track, from the server, the local database or the device; put in Intents as a list. */
public final class Song implements Serializable {
    public String id, artist, url, urlHigh, urlLow, image, title, description, lyrics, avgRate, views, downloads;
    /**
     * Boxed, so it can also hold null; unboxing a null here throws, so compare with
     * Boolean.TRUE.equals.
     */
    public Boolean favorite;
    /** Set when a download of this song was started. */
    public Boolean downloaded;
    /** Name of the encrypted file under externalFilesDir/temp (the download table's tempid). */
    public String tempId;
    /** The user's own rating and the rating count, set after a rating is posted. */
    public String userRating, totalRating;
    /** The user's last comment on this song, set after a comment is posted. */
    public String commentId, commentImage, commentName;

    public Song(String id, String artist, String url, String urlHigh, String urlLow, String image, String title,
                String description, String lyrics, String avgRate, String views, String downloads, Boolean favorite) {
        this.id = id;
        this.artist = artist;
        this.url = url;
        this.urlHigh = urlHigh;
        this.urlLow = urlLow;
        this.image = image;
        this.title = title;
        this.description = description;
        this.lyrics = lyrics;
        this.avgRate = avgRate;
        this.views = views;
        this.downloads = downloads;
        this.favorite = favorite;
    }

    /** The file in a quality setting's choice (2 high, 3 low, else normal), falling back to low, then normal, where one is missing. */
    public String urlFor(int quality) {
        if (quality == 2 && !urlHigh.isEmpty()) return urlHigh;
        // Reached by quality 2 with no high file, or by quality 3; e.g. quality 2 with urlHigh
        // empty and urlLow set returns urlLow.
        if ((quality == 2 || quality == 3) && !urlLow.isEmpty()) return urlLow;
        // Every other quality, and 2 or 3 with no usable low file, ends on the normal url, e.g.
        // quality 3 with urlLow empty.
        return url;
    }
}
