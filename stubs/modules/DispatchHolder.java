// Stand-in for the dependency module holder.
package modules;

public class DispatchHolder {
}
