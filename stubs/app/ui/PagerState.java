// Stand-in for the div-layout slider binder app.ui.FloatSink works for (missing); only its logger field is read.
package app.ui;

public class PagerState {
    public Object converter;
}
