// Stands in for a div logger (obfuscated gl).
package gl;

public class Logger2 {
}
