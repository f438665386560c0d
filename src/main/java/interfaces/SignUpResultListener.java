/*
 * Callback for the registration request: onStart comes first, then i with the fields of the reply.
 */
package interfaces;

/** Receives a registration (user_register) answer: see app.remote.RegisterTask. */
public interface SignUpResultListener {
    void onStart();

    // result "1" when the reply was read; status and message are the server's success and MSG.
    void i(String result, String status, String message, String userId, String name, String email);
}
