// Stand-in for the work scheduler's worker wrapper: the future its result is set on.
package core;

public class WorkerWrapper {
    public final ResultFuture resultFuture = new ResultFuture();

    public static class ResultFuture {
        public volatile Object value;
    }
}
