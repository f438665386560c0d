// Stand-in for the div-layout value updater app.ui.FloatSink sends to (missing): a one-argument function.
package app.ui;

public interface ValueSink extends functions.Action1 {}
