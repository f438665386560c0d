// Stand-in for Firebase in-app messaging's API client (type only).
package messaging;

public class ApiClient {
}
