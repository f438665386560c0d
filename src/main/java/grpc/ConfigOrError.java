/*
 * Holds either a config object or a non-OK status. The config constructor leaves status null, and
 * the status constructor leaves config null. Equality and hashing use both fields, while the
 * string form shows whichever one applies.
 */
package grpc;

import com.google.common.base.MoreObjects;

import java.util.Arrays;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import io.grpc.Status;

public final class ConfigOrError {
    public final Object config;
    public final Status status;

    /**
     * A null argument is accepted, leaving both fields null.
     */
    public ConfigOrError(Object object) {
        this.config = object;
        this.status = null;
    }

    public ConfigOrError(Status status) {
        this.config = null;
        // Null and OK statuses are both rejected, so a status held here always stands for an
        // error.
        Preconditions.checkNotNull(status, "status");
        this.status = status;
        Preconditions.checkArgument(!status.isOk(), "cannot use OK status: %s", status);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ConfigOrError.class == obj.getClass()) {
            ConfigOrError other = (ConfigOrError) obj;
            // Both fields must match, and either one may be null on each side.
            if (!Objects.equal(this.status, other.status) || !Objects.equal(this.config, other.config)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.status, this.config});
    }

    @Override
    public final String toString() {
        // A null config selects the error form, including when both fields are null; for example,
        // a config gives ConfigOrError{config=...}.
        Object obj = this.config;
        if (obj != null) {
            MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
            helper.add("config", obj);
            return helper.toString();
        }
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("error", this.status);
        return helper.toString();
    }
}
