// Stand-in for the div transition's mode (missing); SET is the only constant the code names.
package app.view.model;

public enum AnimationMode {
    SET
}
