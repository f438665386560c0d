// Stand-in for the in-app messaging module that builds its gRPC stub (only its type is used).
package helpers;

public class ContextHelper {
}
