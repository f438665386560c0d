/*
 * Holds the geometry and tree links of one layout unit as public mutable fields with no checks, so
 * whoever builds the tree must keep the parent, child and sibling links consistent.
 */
package layout2;

import java.util.HashMap;
import java.util.List;

public final class DynamicLayoutUnit {
    public String id;
    public float x;
    public float y;
    public float paddingTop;
    public float paddingBottom;
    public float width;
    public float height;
    public float remainWidth;
    public DynamicLayoutBrick rootBrick;
    public List childrenBrickUnits;
    public DynamicLayoutUnit parentUnit;
    public List siblingUnits;
    public String tag;
    public HashMap attributes;

    @Override
    public final String toString() {
        // Leaves out padding, parent, siblings, tag and attributes, so printing never walks up the
        // tree. The children list prints through List.toString, which calls toString on each
        // element, and null fields print as "null".
        StringBuilder builder = new StringBuilder("DynamicLayoutUnit{id='");
        builder.append(this.id);
        builder.append('\'');
        builder.append(", x=");
        builder.append(this.x);
        builder.append(", y=");
        builder.append(this.y);
        builder.append(", width=");
        builder.append(this.width);
        builder.append(", height=");
        builder.append(this.height);
        builder.append(", remainWidth=");
        builder.append(this.remainWidth);
        builder.append(", rootBrick=");
        builder.append(this.rootBrick);
        builder.append(", childrenBrickUnits=");
        builder.append(this.childrenBrickUnits);
        builder.append('}');
        return builder.toString();
    }
}
