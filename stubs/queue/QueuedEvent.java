// Stand-in for the ironSource ad-quality SDK's queued event (the SDK is not rebuilt).
package queue;

public class QueuedEvent {
}
