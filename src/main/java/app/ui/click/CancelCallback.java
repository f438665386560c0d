/*
 * Hook that CancelClickListener calls after it has closed the shared dialog.
 */
package app.ui.click;

public interface CancelCallback {
	void onCancel();
}
