package grpc;

import com.adcolony.sdk.c3_2;

import java.util.Arrays;

import app.util.FileUtils;
import common.EventBus;
import common.ResultKt;

public final class ConfigOrError {
    public final Object config;
    public final Status status;

    /**
     * Success form: status is null, and the config itself may be null.
     */
    public ConfigOrError(Object object) {
        this.config = object;
        this.status = null;
    }

    /**
     * Error form: status must be non-null and must not be OK, and config stays null.
     */
    public ConfigOrError(Status status) {
        this.config = null;
        ResultKt.checkNotNull(status, "status");
        this.status = status;
        // An OK status here would look the same as success, so it is refused.
        ResultKt.checkArgument(!status.isOk(), "cannot use OK status: %s", status);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ConfigOrError.class == obj.getClass()) {
            ConfigOrError other = (ConfigOrError) obj;
            if (!EventBus.equal(this.status, other.status) || !EventBus.equal(this.config, other.config)) {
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
        // A non-null config is printed as config; otherwise the status is printed as error.
        Object obj = this.config;
        if (obj != null) {
            c3_2 helper = FileUtils.newLogTag(this);
            helper.k(obj, "config");
            return helper.toString();
        }
        c3_2 helper = FileUtils.newLogTag(this);
        helper.k(this.status, "error");
        return helper.toString();
    }
}
