/*
 * Holds a String label and a double weight, both in final fields.
 */
package app.view.model;

import util.errors.StructuralHashable;

public final class LabelWeight implements StructuralHashable { public final String label; public final double weight; public LabelWeight(String label, double weight) { this.label = label; this.weight = weight; } }
