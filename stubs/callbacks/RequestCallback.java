// Stand-in for a library's send-result callback (success / failure).
package callbacks;

public interface RequestCallback {
    void onSuccess(responses.ResultData result);

    void onFailure(Throwable th);
}
