// Stand-in for the push SDK's job dispatcher type.
package jobs;

public class JobDispatcher {
}
