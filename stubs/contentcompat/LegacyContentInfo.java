// Stand-in for the pre-API-25 input-content info (uri, description, link uri).
package contentcompat;

public class LegacyContentInfo {
    public final Object uri, description, linkUri;

    public LegacyContentInfo(android.net.Uri uri, android.content.ClipDescription description, android.net.Uri linkUri) {
        this.uri = uri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
