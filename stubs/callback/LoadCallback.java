// Stand-in for the emoji font loader's result callback.
package callback;

public interface LoadCallback {
}
