// Stand-in for the stream library's null-check helper (ObservableProvider).
package labels;

public final class CategoryLabelMapper {
    public static <T> T requireValue(T value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }
}
