// Stand-in for the dependency container's deferred provider: set once, then its waiting handler is told.
package components;

import inject.Provider;

public class OptionalProvider {
    public static final Provider EMPTY_PROVIDER = () -> null;
    public Provider delegate = EMPTY_PROVIDER;
    public Handler handler;

    public interface Handler {
        void handle(Provider provider);
    }
}
