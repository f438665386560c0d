// Stand-in for kotlinx.serialization's internal SerializerCache (er.SerializerCache).
package er;

import ar.Serializer;
import mq.ClassRef;

public interface SerializerCache {
    Serializer get(ClassRef kClass);
}
