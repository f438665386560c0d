/*
 * Blocking network helpers on one shared OkHttp client, plus layout and number formatting helpers;
 * fetchJson and sendRequest both route through fetchString.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import config.AppConfig;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends the app's requests to its backend (AppConfig.serverUrl + "api") and small helpers the
 * lists use.
 */
public final class FileUtils {

    /**
     * One client for all calls, so connections and threads are pooled and reused.
     */
    public static final OkHttpClient client = new OkHttpClient();

    public static String fetchString(RequestBody body) throws IOException {
        Request request = new Request.Builder().url(AppConfig.serverUrl + "api").post(body).build();
        // Blocks until the whole reply is read, so callers must be off the main thread; an HTTP
        // error status returns its body rather than throwing.
        try (Response response = client.newCall(request).execute()) {
            return response.body().string();
        }
    }

    public static String fetchJson(RequestBody body) throws IOException {
        return fetchString(body);
    }

    public static void sendRequest(RequestBody body) throws IOException {
        fetchString(body);
    }

    public static Bitmap getBitmapFromURL(String src) throws IOException {
        // decodeStream returns null when the bytes are not an image.
        try (InputStream input = new URL(src).openStream()) {
            return BitmapFactory.decodeStream(input);
        }
    }

    // Width of one of `columns` equal columns across the screen, less `spacingDp` around each.
    public static int getColumnWidth(int columns, Context context, int spacingDp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float spacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacingDp, metrics);
        // E.g. 3 columns with 8 dp at density 2 gives 16 px; on a 1080 px screen, (1080 - 4*16)/3
        // = 338 px.
        return (int) ((metrics.widthPixels - (columns + 1) * spacing) / columns);
    }

    // 1234 -> "1.2K", 2500000 -> "2.5M"
    public static String formatNumber(String number) {
        long n = Long.parseLong(number);
        if (n < 1000) {
            return String.valueOf(n);
        }
        // exp counts factors of 1000: 45678 gives 1, so 45.678 prints as "45.7K".
        int exp = (int) (Math.log(n) / Math.log(1000));
        return String.format(java.util.Locale.US, "%.1f%c", n / Math.pow(1000, exp), "KMGTPE".charAt(exp - 1));
    }
}
