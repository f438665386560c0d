// Stand-in for Firebase in-app messaging's gRPC service client (type only).
package messaging;

public class ServiceClient {
}
