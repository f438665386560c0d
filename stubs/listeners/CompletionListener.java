// Stand-in for the div-layout parsing-error logger that app.network.NetworkClient.invoke takes (missing); no members are called.
package listeners;

public interface CompletionListener {}
