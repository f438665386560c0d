// Stand-in for the library's server address whose protocol ordinal (0 https, 1 http) gives the default port.
package app.tasks;

public class ServerAddress {
    public int protocol;
}
