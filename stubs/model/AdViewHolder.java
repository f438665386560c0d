// Stand-in for the image loader's local-uri fetcher factory CommentController implements.
package model;

import android.net.Uri;
import fetchers.Fetcher;

public interface AdViewHolder {
    Fetcher openUriFetcher(Uri uri);
}
