// Stands in for a div view type (obfuscated gl) handed to listeners.
package gl;

public class View2 {
}
