// Stands in for the boolean supplier app.filter2.FunctionStringPredicate takes and calls as a Callback.
package providers;

public interface BooleanProvider extends callbacks.Callback {
}
