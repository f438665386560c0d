// Stand-in for the ad-quality SDK's enum-name helper: the name of a protocol ordinal.
package adapters;

public final class TextFormat {
    public static String name(int value) {
        return value == 0 ? "HTTPS" : value == 1 ? "HTTP" : "null";
    }
}
