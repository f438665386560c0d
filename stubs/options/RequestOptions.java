// Stand-in for the div-layout change callback that app.network.NetworkClient.openSession takes (missing); no members are called.
package options;

public interface RequestOptions {}
