// Stand-in for an ad SDK memory cache.
package pj;

import java.util.LinkedHashMap;

public class m_2 extends LinkedHashMap<Object, Object> {}
