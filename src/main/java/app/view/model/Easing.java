package app.view.model;

/**
 * Six easing curves: linear, the four ease forms, and spring.
 */
public enum Easing {
    LINEAR,
    EASE,
    EASE_IN,
    EASE_OUT,
    EASE_IN_OUT,
    SPRING
}
