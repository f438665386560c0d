// Stand-in for an activity-result callback.
package m;

public interface a_2 {
    void b(Object result);
}
