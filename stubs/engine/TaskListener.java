// Stand-in for the image loader's engine-job listener.
package engine;

public interface TaskListener {
}
