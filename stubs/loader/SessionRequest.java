// Stand-in for the loader's session request passed to ModelLoaderFactory.createSession.
package loader;

public class SessionRequest {}
