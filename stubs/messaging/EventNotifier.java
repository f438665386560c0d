// Stand-in for Firebase in-app messaging's developer listener manager (type only).
package messaging;

public class EventNotifier {
}
