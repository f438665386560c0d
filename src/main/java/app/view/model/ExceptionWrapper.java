/*
 * Holds an ErrorSpec in a final field as an AdRequestHelper subtype.
 */
package app.view.model;

public final class ExceptionWrapper extends AdRequestHelper {
    public final ErrorSpec error;

    public ExceptionWrapper(ErrorSpec error) {
        this.error = error;
    }
}
