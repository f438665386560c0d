// Stand-in for the emoji font loader interface AdStorage implements.
package loader;

import callback.LoadCallback;

public interface DataLoader {
    void init(LoadCallback callback);
}
