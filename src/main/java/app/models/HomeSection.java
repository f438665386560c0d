/*
 * One home-screen row, with a fixed id, title, type and collection flag, plus six item lists that
 * start empty and are filled after construction.
 */
package app.models;

import java.util.ArrayList;

/** One row of the home screen; only the list matching type is filled. */
public final class HomeSection {
    public final String id, title, type;
    /** True for the server-defined sections (home_sections), which open as a home collection. */
    public final Boolean isHomeCollection;
    /**
     * The lists are public and mutable and begin empty, so a row with no items of its type never
     * holds a null list.
     */
    public ArrayList<Song> songs = new ArrayList<>();
    public ArrayList<Album> albums = new ArrayList<>();
    public ArrayList<Artist> artists = new ArrayList<>();
    public ArrayList<Category> categories = new ArrayList<>();
    public ArrayList<PlaylistItem> playlists = new ArrayList<>();
    public ArrayList<BannerItem> banners = new ArrayList<>();

    public HomeSection(String id, Boolean isHomeCollection, String title, String type) {
        this.id = id;
        this.isHomeCollection = isHomeCollection;
        this.title = title;
        this.type = type;
    }
}
