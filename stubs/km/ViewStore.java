// Stands in for a div view store (obfuscated km).
package km;

public class ViewStore {
}
