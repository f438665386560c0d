// Stand-in for a div appearance transition (missing): its mode, its items in SET mode, and the
// duration, delay and easing expressions.
package app.view.model;

import java.util.List;

import style.DelimiterStyle.Expression;

public class TransitionItem {
    public Expression behavior, duration, delay, easing;
    public List items;
}
