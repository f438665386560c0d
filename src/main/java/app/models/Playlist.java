/*
 * Serializable device playlist; the constructor keeps the caller's image list itself rather than a
 * copy, so later changes to that list show here.
 */
package app.models;

import java.io.Serializable;
import java.util.ArrayList;

/** A playlist the user keeps on the device, with up to four cover images; put in Intents. */
public final class Playlist implements Serializable {
    public final String id, name;
    public final ArrayList<String> images;

    public Playlist(String id, String name, ArrayList<String> images) {
        this.id = id;
        this.name = name;
        this.images = images;
    }
}
