// Stand-in for kotlinx.serialization's internal CacheEntry (er.CachedSerializer): one cached serializer.
package er;

import ar.Serializer;

public final class CachedSerializer {
    public final Serializer serializer;

    public CachedSerializer(Serializer serializer) {
        this.serializer = serializer;
    }
}
