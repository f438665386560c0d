// Stand-in for the image loader's local uri fetcher (p7.a_2): opens the uri through the content resolver.
package p7;

import android.content.ContentResolver;
import android.net.Uri;
import java.io.FileNotFoundException;
import java.io.InputStream;

public class a_2 implements e_2 {
    public final ContentResolver resolver;
    public final Uri uri;
    public final int kind;

    public a_2(ContentResolver resolver, Uri uri, int kind) {
        this.resolver = resolver;
        this.uri = uri;
        this.kind = kind;
    }

    public InputStream open() throws FileNotFoundException {
        return resolver.openInputStream(uri);
    }
}
