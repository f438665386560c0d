// Stand-in for the holder (androidx.work.q_2) whose field d is a token refresher (id.e_2), and for the
// image loader's main-thread steps: kind 27 shows bitmap b in image view a, kind 28 hands result b to
// the sink (field delegate) of helper a (app.data.AppHelper).
package androidx.work;

public class q_2 implements Runnable {
    public Object d;
    int kind;
    Object a, b;

    public q_2() {}

    public q_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    public q_2(int kind, Object a, Object b, boolean flag) {
        this(kind, a, b);
    }

    @Override
    public void run() {
        if (kind == 27) {
            ((android.widget.ImageView) a).setImageBitmap((android.graphics.Bitmap) b);
        } else if (kind == 28) {
            try {
                Object sink = a.getClass().getField("delegate").get(a);
                if (sink != null) ((app.loader.LogSink) sink).report((app.loader.ExtractorInput) b);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
