// Stands in for the gravity mode holder GravityHelper reads (missing).
package scale;

public final class Gravity {
    public static int mode;
}
