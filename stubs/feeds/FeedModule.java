// Stand-in for the in-app messaging module the providers read (ObservableProvider): its service client.
package feeds;

public class FeedModule {
    public Object serviceClient;
}
