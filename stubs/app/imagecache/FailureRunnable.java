// Stand-in for the image loader's main-thread failure step (app.imagecache.FailureRunnable): hands
// the failure to the helper's LogSink.
package app.imagecache;

import app.loader.LogSink;

public final class FailureRunnable implements Runnable {
    final Object helper;
    final int level;
    final String msg;
    final Throwable tr;

    public FailureRunnable(Object helper, int level, String msg, Throwable tr) {
        this.helper = helper;
        this.level = level;
        this.msg = msg;
        this.tr = tr;
    }

    @Override
    public void run() {
        try {
            // the helper (app.data.AppHelper) keeps its sink in the field delegate
            LogSink sink = (LogSink) helper.getClass().getField("delegate").get(helper);
            if (sink != null) sink.log(level, msg, tr);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
