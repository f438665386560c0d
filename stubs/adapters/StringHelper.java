// Stands in for the Kotlin string-builder helpers the library code calls (adapters.StringHelper).
package adapters;

public final class StringHelper {
    public static String appendIntAndBuild(StringBuilder sb, int value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendAndBuild(StringBuilder sb, String value, String end) {
        return sb.append(value).append(end).toString();
    }
}
