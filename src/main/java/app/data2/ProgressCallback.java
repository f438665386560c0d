/*
 * Receives progress as a percentage, and error reports as a code plus a message.
 */
package app.data2;

public interface ProgressCallback {

    void notifyProgress(int percent);

    void notifyError(int code, String message);
}
