package app.view.model;

import util.errors.StructuralHashable;

/**
 * Common base of the decoration wrappers.
 */
public abstract class DecorationNode implements StructuralHashable {
}
