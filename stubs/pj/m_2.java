// Stand-in for an ad SDK memory cache.
package pj;

import java.util.LinkedHashMap;

public class m_2 extends LinkedHashMap<Object, Object> {
    public int maxSize;

    public m_2() {}

    public m_2(int maxSize, int kind) {
        this.maxSize = maxSize;
    }
}
