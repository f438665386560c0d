/*
 * Builds one table sized to the Visibility constant count. Only position 1 holds label 1; every
 * other position stays 0 and so reaches a switch's default branch.
 */
package app.ui;

import app.view.model.Visibility;

// Maps enum ordinals to switch case labels.
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$app$view$model$VisibilityMode;

    static {
        int[] visibilityModes = new int[Visibility.values().length];
        try {
            visibilityModes[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$view$model$VisibilityMode = visibilityModes;
    }
}
