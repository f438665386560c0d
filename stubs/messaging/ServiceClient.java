// Stand-in for the in-app messaging service client (ObservableProvider, ServiceProvider).
package messaging;

public class ServiceClient {
}
