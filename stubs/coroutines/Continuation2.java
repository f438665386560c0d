// Stands in for the coroutine continuation type the notification handlers take (coroutines.Continuation2).
package coroutines;

public interface Continuation2 {
}
