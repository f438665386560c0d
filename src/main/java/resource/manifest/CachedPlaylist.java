/*
 * A plain holder of a playlist's details, all kept as strings, with no logic.
 */
package resource.manifest;

public final class CachedPlaylist {
    public String description;
    public String coverUrl;
    public String owner;
    public String title;
    public String id;
    public String createdAt;
}
