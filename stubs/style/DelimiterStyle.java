// Stand-in for the divider style: colour and orientation expressions.
package style;

public class DelimiterStyle {
    public Expression color, orientation;

    public interface Expression {
        Object evaluate(Object resolver);
    }
}
