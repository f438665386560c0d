// Stand-in for the loader's session manager that a ManagedSession belongs to.
package loader;

public class SessionManager {}
