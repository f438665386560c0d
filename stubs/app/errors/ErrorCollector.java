// Stand-in for the library's error collector: the errors so far and the callback told of each.
package app.errors;

import app.errorhandling.ErrorListener;
import java.util.ArrayList;

public class ErrorCollector {
    public final ArrayList<Exception> errors = new ArrayList<>();
    public ErrorListener callback;
}
