/*
 * Predicate contract that decides whether a given Uri is accepted.
 */
package com.zenvovel.ads;

import android.net.Uri;

public interface UriFilter {
    boolean accepts(Uri uri);
}
