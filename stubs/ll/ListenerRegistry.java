// Stands in for a div listener registry (obfuscated ll).
package ll;

public class ListenerRegistry {
}
