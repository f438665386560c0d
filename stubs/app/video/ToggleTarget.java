// Stand-in for a toggle target androidx.work.o_2 only type-checks.
package app.video;

public class ToggleTarget {
}
