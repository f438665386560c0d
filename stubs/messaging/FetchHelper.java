// Stand-in for Firebase in-app messaging's fetch helper (type only).
package messaging;

public class FetchHelper {
}
