// Stands in for the handler type app.widget.ThreadHandler implements (missing).
package app.widget;

public interface MessageHandler {
}
