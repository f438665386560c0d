/*
 * Read-only view of one int value and a readiness flag.
 */
package app.task;

public interface StatsHolder {
    int getValue();
    boolean isReady();
}
