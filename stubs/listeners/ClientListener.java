// Stand-in for the div-layout expression failure that app.network.NetworkClient.registerListener takes (missing); no members are called.
package listeners;

public interface ClientListener {}
