// Stand-in for the holder of the future a callable completes.
package tasks;

public class ResultHolder {
    public Object future;
}
