// Stand-in for the recaptcha-guarded action.
package recaptcha;

public interface TokenAction {
    Object continueWithToken(String token);
}
