// Stand-in for the reactive consumer interface the in-app messaging engine subscribes with.
package app.functions;

public interface ValueConsumer {
    void accept(Object value);
}
