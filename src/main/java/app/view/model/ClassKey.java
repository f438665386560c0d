package app.view.model;

import util.errors.Hashable;

public final class ClassKey implements Hashable {
    public Integer hashCache;

    // The hash depends only on the class, so every instance shares it
    public final int computeHash() {
        Integer num = this.hashCache;
        if (num != null) {
            return num.intValue();
        }
        // Uses the Class object's identity hash, so the value can differ between runs.
        int hashCode = ClassKey.class.hashCode();
        this.hashCache = Integer.valueOf(hashCode);
        return hashCode;
    }
}
