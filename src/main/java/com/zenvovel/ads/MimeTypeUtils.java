/*
 * Looks up a MIME type from a URL's file extension using Android's MimeTypeMap. isGif compares the
 * result with image/gif ignoring case, so a null URL, a missing extension or an unknown type gives
 * false.
 */
package com.zenvovel.ads;

import android.webkit.MimeTypeMap;

public final class MimeTypeUtils {

    public static final MimeTypeUtils INSTANCE = new MimeTypeUtils();

    private MimeTypeUtils() { }

    public final String getMimeType(String url) {
        String extension = url != null ? MimeTypeMap.getFileExtensionFromUrl(url) : null;
        if (extension == null) return null;
        return MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(extension);
    }

    public final boolean isGif(String url) {
        if (url == null) return false;
        return "image/gif".equalsIgnoreCase(getMimeType(url));
    }

}
