/*
 * A plain record of a track's text details. The boxed Long timestamp is null until it is set.
 */
package resource.manifest;

public final class CachedTrack {

    public String title;
    public String coverUrl;
    public String id;
    public String path;
    public String album;
    public String artist;
    public Long timestamp;
}
