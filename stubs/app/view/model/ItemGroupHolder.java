// Stand-in for a div item's appearance transitions (missing): the one it enters and leaves with.
package app.view.model;

public class ItemGroupHolder {
    public TransitionItem transitionIn, transitionOut;
}
