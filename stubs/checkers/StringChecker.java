// Stands in for the string test app.filter2.FunctionStringPredicate calls (checkers.StringChecker).
package checkers;

public interface StringChecker {
    boolean check(String value);
}
