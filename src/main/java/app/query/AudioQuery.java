/*
 * Request body that passes content type, length and bytes straight through to a wrapped multipart
 * form, so the form's boundary and fields go out unchanged.
 */
package app.query;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * The body of one backend request: a multipart form with the method name and its fields.
 */
public final class AudioQuery extends RequestBody {

    public final MultipartBody form;

    public AudioQuery(MultipartBody form) {
        this.form = form;
    }

    @Override
    public MediaType contentType() {
        return form.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        // Reporting the form's own length lets the client send a fixed-length body.
        return form.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        form.writeTo(sink);
    }
}
