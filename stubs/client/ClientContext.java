// Stand-in for the div-layout value validator that app.network.NetworkClient.invoke takes (missing); no members are called.
package client;

public interface ClientContext {}
