// Stand-in for the settable future a callable completes.
package concurrent;

public class TaskResult {
    public Object result;
    public Exception exception;

    public void setResult(Object result) {
        this.result = result;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }
}
