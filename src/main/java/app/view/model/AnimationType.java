package app.view.model;

/**
 * Six constants: fade, translate, scale, native, set and no animation.
 */
public enum AnimationType {
    FADE,
    TRANSLATE,
    SCALE,
    NATIVE,
    SET,
    NO_ANIMATION
}
