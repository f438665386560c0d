// Stand-in for the sign-in request listener (hk.SignInListener): start, then the server's answer.
package hk;

public interface SignInListener {
    void onStart();
    void onLoginResult(String result, String success, String message, String name, String mobile, String email);
}
