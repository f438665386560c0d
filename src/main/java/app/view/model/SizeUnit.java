package app.view.model;

/**
 * Three size units: DP, SP and PX, in that order.
 */
public enum SizeUnit {
    DP,
    SP,
    PX
}
