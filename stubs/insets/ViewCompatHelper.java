// Stand-in for the view-compat helper's listener registry.
package insets;

public class ViewCompatHelper {
    public static Object registry;
}
