// Stand-in for the loader factory interface PlayerBase implements: makes a session for a request.
package loader;

public interface ModelLoaderFactory {
    Session createSession(SessionRequest request);
}
