// Stand-in for rx's ObjectHelper (ap.c_2): a is requireNonNull with a message.
package ap;

public class c_2 {
    public static <T> T a(T object, String message) {
        if (object == null) throw new NullPointerException(message);
        return object;
    }
}
