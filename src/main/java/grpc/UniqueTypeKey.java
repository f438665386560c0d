/*
 * Identifies something by a type name, optional details and a numeric id. The id comes from a
 * shared atomic counter when create is used, and the key prints as name<id>, followed by the
 * details in parentheses when they are present.
 */
package grpc;

import java.util.concurrent.atomic.AtomicLong;

import com.google.common.base.Preconditions;

public final class UniqueTypeKey {
    public static final AtomicLong NEXT = new AtomicLong();
    public final String typeName;
    public final String details;
    public final long id;

    public UniqueTypeKey(String str, String details, long id) {
        Preconditions.checkNotNull(str, "typeName");
        // A null or empty type name is rejected.
        Preconditions.checkArgument(!str.isEmpty(), "empty type");
        this.typeName = str;
        this.details = details;
        this.id = id;
    }

    public static UniqueTypeKey create(Class<?> cls, String str) {
        String simpleName = cls.getSimpleName();
        if (simpleName.isEmpty()) {
            // Anonymous classes have an empty simple name, so the package name and its dot are cut
            // from the full name; for example, a.b.Foo$1 becomes Foo$1.
            simpleName = cls.getName().substring(cls.getPackage().getName().length() + 1);
        }
        // incrementAndGet makes the first id 1 and keeps ids distinct across threads.
        return new UniqueTypeKey(simpleName, str, NEXT.incrementAndGet());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.typeName + "<" + this.id + ">");
        // With details the result looks like Foo<3>: (bar); without them it is just Foo<3>.
        if (this.details != null) {
            sb.append(": (");
            sb.append(this.details);
            sb.append(')');
        }
        return sb.toString();
    }
}
