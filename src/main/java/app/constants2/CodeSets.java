/*
 * Exposes a fixed set holding the integer codes 7 and 20.
 */
package app.constants2;

import java.util.Set;

import collections.SetHelper;

public abstract class CodeSets {
    public static final Set codes = SetHelper.setOf(new Integer[]{7, 20});
}
