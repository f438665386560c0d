// Stand-in for the value an observed tag carries (app.view.model.TagValue); compared by identity only.
package app.view.model;

public class TagValue {}
