/*
 * Receives the outcome of a request. onSuccess gets header, message and signed fields, while
 * onFailure gets only the two header values.
 */
package app.ui.click;

public interface ResultCallback {
	void onSuccess(String header_status, String header_notice, String message, int signed_status, String signed_percentage, String signed_message);
	void onFailure(String header_status, String header_notice);
}
