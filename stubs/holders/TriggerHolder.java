// Stands in for in-app messaging's trigger module (messaging service, not rebuilt): it holds the two values provider.FieldProvider hands out.
package holders;

public final class TriggerHolder {
    public Object triggers, subscriber;
}
