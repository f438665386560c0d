// Stand-in for the replaceable disposable slot.
package cancellation;

public class DisposableSlot {
    public Object value;

    public void replace(Object disposable) {
        value = disposable;
    }
}
