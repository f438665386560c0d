/*
 * Builds eight lookup tables, one per view-model enum, each sized to that enum's constant count. A
 * switch reads a table at the constant's position to get a case label. Positions that are never
 * filled keep 0, which matches no label and so reaches the default branch. Each store sits in its
 * own try block catching NoSuchFieldError, so one failing entry leaves the rest of the table
 * intact.
 */
package app.ui;

import app.view.model.BlendMode;
import app.view.model.ContentAlignment;
import app.view.model.FontWeight;
import app.view.model.Orientation;
import app.view.model.ScaleMode;
import app.view.model.SizeUnit;
import app.view.model.TextAlignment;
import app.view.model.WidgetType;

// Maps enum ordinals to switch case labels; only some tables are kept in fields.
public abstract class WidgetTypeSwitchMap {
    public static final int[] $SwitchMap$app$view$model$WidgetType;
    public static final int[] $SwitchMap$app$view$model$TextAlignment;
    public static final int[] $SwitchMap$app$view$model$ScaleMode;
    public static final int[] $SwitchMap$app$view$model$BlendMode;

    static {
        // Positions 0, 1 and 2 get labels 1, 2 and 3 in order; any further positions stay 0.
        int[] widgetTypes = new int[WidgetType.values().length];
        try {
            widgetTypes[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            widgetTypes[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            widgetTypes[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        // ContentAlignment positions 0 to 4 map in order to labels 1 to 5.
        int[] contentAlignments = new int[ContentAlignment.values().length];
        try {
            contentAlignments[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            contentAlignments[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            contentAlignments[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            contentAlignments[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            contentAlignments[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$view$model$WidgetType = contentAlignments;
        int[] textAlignments = new int[TextAlignment.values().length];
        try {
            textAlignments[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            textAlignments[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            textAlignments[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$view$model$TextAlignment = textAlignments;
        // The last labels are not in position order: position 6 gets label 6 and position 5 gets
        // label 7, so a ScaleMode at position 5 goes to the seventh case.
        int[] scaleModes = new int[ScaleMode.values().length];
        try {
            scaleModes[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            scaleModes[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            scaleModes[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            scaleModes[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            scaleModes[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            scaleModes[6] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            scaleModes[5] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            scaleModes[7] = 8;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$view$model$ScaleMode = scaleModes;
        // Labels follow case order, not position order: positions 5, 4, 6 and 3 get labels 4, 5, 6
        // and 7. So a BlendMode at position 3 takes the seventh case, while position 5 takes the
        // fourth.
        int[] blendModes = new int[BlendMode.values().length];
        try {
            blendModes[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            blendModes[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            blendModes[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            blendModes[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            blendModes[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            blendModes[6] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            blendModes[3] = 7;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$view$model$BlendMode = blendModes;
        // Position 1 gets label 4, while positions 2 and 3 get labels 2 and 3, so case order
        // differs from SizeUnit order.
        int[] sizeUnits = new int[SizeUnit.values().length];
        try {
            sizeUnits[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            sizeUnits[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            sizeUnits[3] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            sizeUnits[1] = 4;
        } catch (NoSuchFieldError e) {
        }
        // FontWeight positions 0 to 5 map straight to labels 1 to 6.
        int[] fontWeights = new int[FontWeight.values().length];
        try {
            fontWeights[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            fontWeights[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            fontWeights[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            fontWeights[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            fontWeights[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            fontWeights[5] = 6;
        } catch (NoSuchFieldError e) {
        }
        // Positions 1 and 2 swap, getting labels 3 and 2, while positions 0 and 3 keep labels 1
        // and 4.
        int[] orientations = new int[Orientation.values().length];
        try {
            orientations[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            orientations[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            orientations[1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            orientations[3] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
