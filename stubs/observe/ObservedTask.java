// Stand-in for a library task that is run again on its executor.
package observe;

public abstract class ObservedTask implements Runnable {
    public Object executor;
}
