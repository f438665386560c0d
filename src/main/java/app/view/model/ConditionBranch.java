/*
 * Branch variant holding a Condition, hashed by Branch as its hash plus 62.
 */
package app.view.model;

public final class ConditionBranch extends Branch {
    public final Condition value;

    public ConditionBranch(Condition value) {
        this.value = value;
    }
}
