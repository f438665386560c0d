// Stand-in for the div-layout storage's result of a statement batch: its errors.
package app.db.result;

import java.util.List;

public class ExecutionResult {
    public final List errors;
    public final int flags;

    public ExecutionResult(List errors, int flags) {
        this.errors = errors;
        this.flags = flags;
    }
}
