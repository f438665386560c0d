// Stand-in for an in-app messaging event handler lambda, told apart by its index; the messaging service is not rebuilt, so it does nothing.
package handlers;

public final class LambdaHandler {
    public final int index;

    public LambdaHandler(int index) {
        this.index = index;
    }
}
