// Stand-in for the div-layout compiled expression that app.network.NetworkClient.invoke takes (missing); no members are called.
package payload;

public interface RequestPayload {}
