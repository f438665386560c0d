// Stands in for the SDK's error details type that DetailedException carries.
package diagnostics;

public class ErrorDetails {}
