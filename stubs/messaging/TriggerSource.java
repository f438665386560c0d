// Stands in for in-app messaging's programmatic trigger source (messaging service, not rebuilt).
package messaging;

public interface TriggerSource {
}
