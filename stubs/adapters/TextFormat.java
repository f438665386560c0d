// Stand-in for the ad-quality SDK's enum-name helper: the name of a protocol ordinal, string joining, and a field appender for toString.
package adapters;

public final class TextFormat {
    public static String name(int value) {
        return value == 0 ? "HTTPS" : value == 1 ? "HTTP" : "null";
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String appendField(StringBuilder sb, int value, char end) {
        return sb.append(value).append(end).toString();
    }
}
