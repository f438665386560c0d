/*
 * Wraps one String so that two holders are equal exactly when their strings are equal, with a
 * shared EMPTY instance built once at class load.
 */
package app.res;

public final class NameHolder {

    public static final NameHolder EMPTY;
    public final String value;

    static {
        EMPTY = new NameHolder("");
    }

    /**
     * A null value makes equals and hashCode throw NullPointerException.
     */
    public NameHolder(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || NameHolder.class != obj.getClass()) return false;
        return this.value.equals(((NameHolder) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
