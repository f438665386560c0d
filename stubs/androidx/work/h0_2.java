// Stand-in for WorkManager's WorkRequest.Builder (obfuscated names): a new id, a work spec for the worker class
// (d = input merger class name, j = constraints, j.c = requires device idle) and the tags.
package androidx.work;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public abstract class h0_2<B extends h0_2<B, W>, W> {
    public static final class Spec {
        public final String a, c;
        public String d;
        public final Constraints j = new Constraints();

        Spec(String id, String workerClassName) {
            a = id;
            c = workerClassName;
        }
    }

    public static final class Constraints {
        public boolean c;
    }

    public boolean backoffCriteriaSet;
    public UUID id = UUID.randomUUID();
    public Spec workSpec;
    public Set<String> tags = new HashSet<>();

    public h0_2(Class<? extends v_2> workerClass) {
        workSpec = new Spec(id.toString(), workerClass.getName());
        tags.add(workerClass.getName());
    }

    public abstract B getThisObject();

    public abstract W buildInternal();
}
