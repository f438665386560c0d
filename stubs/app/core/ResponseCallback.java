// Stand-in for the Vungle SDK's config response callback (app.core.ResponseCallback); kind tells uses apart.
package app.core;

public final class ResponseCallback {
    public final int kind;

    public ResponseCallback(int kind) {
        this.kind = kind;
    }
}
