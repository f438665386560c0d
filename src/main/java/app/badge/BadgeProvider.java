/*
 * Contract with two methods: one applies a count to a component's badge and may throw
 * BadgeException, the other returns a list of launcher names.
 */
package app.badge;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public interface BadgeProvider {

    void executeBadge(Context context, ComponentName componentName, int count) throws BadgeException;

    List<String> getSupportLaunchers();
}
