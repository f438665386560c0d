// Stand-in for the div layout's animation host (missing); no members are called.
package animation;

public class AnimationHost {}
