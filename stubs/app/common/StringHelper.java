// Stand-in for the ad SDK's string helper: appends the parts to the builder and returns its text.
package app.common;

public final class StringHelper {
    public static String concat(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
