// Stand-in for the div-layout field type helper that app.network.NetworkClient.invoke takes (missing); no members are called.
package client;

public interface ClientConfig {}
