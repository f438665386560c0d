// Stands in for the no-argument function type app.filter2.FunctionStringPredicate calls (callbacks.Callback).
package callbacks;

public interface Callback {
    Object invoke();
}
