// Stand-in for a plain shared state object a resource factory creates.
package shared;

public class SharedState {
}
