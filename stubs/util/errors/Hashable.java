// Stand-in for the div-layout model's marker for values that cache their hash (computeHash).
package util.errors;

public interface Hashable {}
