/*
 * Abstract base with no members; subclasses declare all of their state themselves.
 */
package app.ui;

public abstract class BaseUiState {

}
