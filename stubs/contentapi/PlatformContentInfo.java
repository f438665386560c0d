// Stand-in for the platform input-content info (uri, description, link uri).
package contentapi;

public class PlatformContentInfo {
    public final Object uri, description, linkUri;

    public PlatformContentInfo(android.net.Uri uri, android.content.ClipDescription description, android.net.Uri linkUri) {
        this.uri = uri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
