// Stand-in for a feature switch: whether it is enabled.
package resources;

public interface ResourceListener {
    boolean isEnabled();
}
