// Stand-in for a descriptor builder's element policy.
package sp;

public enum ElementPolicy {
    EMPTY
}
