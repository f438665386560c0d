package app.view.model;

/**
 * Three transition types: slide, fade and none, in that order.
 */
public enum TransitionType {
    SLIDE,
    FADE,
    NONE
}
