// Stands in for the Firebase event subscriber type (not rebuilt).
package subscription;

public interface EventSubscriber {
}
