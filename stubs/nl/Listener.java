// Stands in for a div view listener (obfuscated nl): told of a new view, or null when it is gone.
package nl;

import gl.View2;

public interface Listener {
    void onChanged(View2 view);
}
