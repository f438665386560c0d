// Stand-in for the loader's session type that ModelLoaderFactory.createSession returns.
package loader;

public interface Session {}
