// Stand-in for the image loader's content-resolver fetcher: it keeps the resolver and uri it reads.
package fetchers;

import android.content.ContentResolver;
import android.net.Uri;

public class UriFetcher implements Fetcher {
    public final ContentResolver resolver;
    public final Uri uri;
    public final int kind;

    public UriFetcher(ContentResolver resolver, Uri uri, int kind) {
        this.resolver = resolver; this.uri = uri; this.kind = kind;
    }
}
