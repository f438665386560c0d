// Stands in for the one-argument function type (functions.Action1) of app.db.SqliteDatabase and app.ui.FloatSink.
package functions;

public interface Action1 {
    Object invoke(Object value);
}
