// Stand-in for the div-layout empty expression resolver held in app.network.NetworkClient.DEFAULT (missing); no members are called.
package app.network;

public class ProxyDataSource {}
