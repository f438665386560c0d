// Stand-in for the Kotlin stdlib's TypeReference (obfuscated name): a classifier with its type arguments.
package kotlin.jvm.internal;

import java.util.List;

public final class e0_2 {
    public final Object classifier;
    public final List arguments;

    public e0_2(Object classifier, List arguments) {
        this.classifier = classifier;
        this.arguments = arguments;
    }
}
