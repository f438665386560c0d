/*
 * Serves as a hash key built from a name, a version and flags. equals compares all three, relaxing
 * version as noted below, and TextUtils.equals lets two null names match. hashCode uses only name
 * and flags so that keys equal under the relaxed rule land in the same bucket.
 */
package app.cache;

import android.text.TextUtils;

import java.util.Objects;

public class CacheKey {
    public final String name;
    public final int version;
    public final int flags;

    public CacheKey(String s, int i, int i2) {
        this.name = s;
        this.version = i;
        this.flags = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) obj;
        String str = this.name;
        int i = this.version;
        int i2 = this.flags;
        // A negative version on either side means the version is ignored.
        if (i < 0 || cacheKey.version < 0) {
            if (!TextUtils.equals(str, cacheKey.name) || i2 != cacheKey.flags) {
                return false;
            }
        } else if (!TextUtils.equals(str, cacheKey.name) || i != cacheKey.version || i2 != cacheKey.flags) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: ("a", -1, 0) equals ("a", 5, 0), so both must hash alike; mixing version into
        // the hash would split them across buckets and break map lookups.
        return Objects.hash(this.name, Integer.valueOf(this.flags));
    }
}
