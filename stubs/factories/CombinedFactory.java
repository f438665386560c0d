// Stand-in for a factory over three providers (kind selects the product).
package factories;

import inject.ValueProvider;

public class CombinedFactory implements ValueProvider {
    public final ValueProvider a, b, c;
    public final int kind;

    public CombinedFactory(ValueProvider a, ValueProvider b, ValueProvider c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }
}
