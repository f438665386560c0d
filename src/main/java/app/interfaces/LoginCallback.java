/*
 * onLoginResult carries the user's id, name, gender, phone and image as strings, next to the
 * result flag, status and message.
 */
package app.interfaces;

/**
 * A login request's progress: started, then the reply ("1" when it parsed) with the server's
 * status, message and the user's details.
 */
public interface LoginCallback {
    void onStart();

    void onLoginResult(String result, String status, String message, String userId, String name, String gender, String phone, String image);
}
