// Stands in for WorkManager's worker runtime extras (obfuscated be); the int selects the kind.
package be;

public class DispatchHolder {
    public final int kind;

    public DispatchHolder(int kind) {
        this.kind = kind;
    }
}
