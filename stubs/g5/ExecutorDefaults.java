// Stands in for an image loader's executor defaults (obfuscated g5): the keep-alive time unit.
package g5;

import java.util.concurrent.TimeUnit;

public class ExecutorDefaults {
    public static final TimeUnit timeUnit = TimeUnit.SECONDS;
}
