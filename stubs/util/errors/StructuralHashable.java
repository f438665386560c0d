// Stand-in for the div-layout model's marker for values that cache a structural hash.
package util.errors;

public interface StructuralHashable {}
