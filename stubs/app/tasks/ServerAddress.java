// Stand-in for gRPC's channel settings (app.tasks.ServerAddress): protocol 0 is TLS, 1 plaintext.
package app.tasks;

public class ServerAddress {
    public int protocol;
}
