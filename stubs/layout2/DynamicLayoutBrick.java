// Stands in for the dynamic-layout brick a DynamicLayoutUnit roots on (missing); nothing reads its members.
package layout2;

public class DynamicLayoutBrick {
}
