// Stand-in for Kotlin's message-builder helper as player.ValueHolder names it: prefix + index + suffix.
package strings;

public final class CategoryLabelMapper {
    public static StringBuilder startMessage(int index, String prefix, String suffix) {
        return new StringBuilder().append(prefix).append(index).append(suffix);
    }
}
