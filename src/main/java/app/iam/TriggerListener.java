/*
 * Callbacks for a trigger key changing, a trigger completing, or conditions changing.
 */
package app.iam;

public interface TriggerListener {
    public void onTriggerChanged(String newTriggerKey);

    public void onTriggerCompleted(String triggerId);

    public void onTriggerConditionChanged();
}
