// Stand-in for a library registration task and its host.
package registry;

public class RegistrationTask {
    public Host host;

    public static class Host {
        public Object registry;
    }
}
