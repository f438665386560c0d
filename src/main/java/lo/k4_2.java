// Download task (lo.k4_2, a library-internal name the download code uses): kind 8 fetches the head of the DownloadService queue, answered by m3.p.
package lo;

import galdavio.shahjaleel.activity.DownloadService;
import okhttp3.Request;

/**
 * Requests the first URL in DownloadService.urlList with the shared FileUtils client and passes
 * the asynchronous reply to m3.p, along with this task and kind.
 */
public class k4_2 implements Runnable {
    public final Object c;
    public final int kind;

    public k4_2(Object c, int kind) {
        this.c = c;
        this.kind = kind;
    }

    @Override
    public void run() {
        // urlList must hold at least one entry when this runs, since index 0 is read.
        app.util.FileUtils.client.newCall(new Request.Builder().url((String) DownloadService.urlList.get(0)).build()).enqueue(new m3.p(this, kind));
    }
}
