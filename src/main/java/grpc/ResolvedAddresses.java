/*
 * Value object that bundles an address list, attributes and a service config. Equality, hashing
 * and the string form cover all three fields, and a null service config is handled in each of
 * them.
 */
package grpc;

import com.google.common.base.MoreObjects;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

public final class ResolvedAddresses {
    public final List addresses;
    public final Attributes attributes;
    public final ConfigOrError serviceConfig;

    public ResolvedAddresses(List list, Attributes attributes, ConfigOrError serviceConfig) {
        // The list is copied before it is wrapped, so later changes to the caller's list don't
        // show here, and a null list fails in the ArrayList copy.
        this.addresses = Collections.unmodifiableList(new ArrayList(list));
        Preconditions.checkNotNull(attributes, "attributes");
        this.attributes = attributes;
        // serviceConfig is not checked and may be null; Objects.equal and Arrays.hashCode both
        // accept null.
        this.serviceConfig = serviceConfig;
    }

    @Override
    public final boolean equals(Object obj) {
        // instanceof is also false for null, so a null argument returns false without a separate
        // check.
        if (!(obj instanceof ResolvedAddresses)) {
            return false;
        }
        ResolvedAddresses other = (ResolvedAddresses) obj;
        if (!Objects.equal(this.addresses, other.addresses) || !Objects.equal(this.attributes, other.attributes) || !Objects.equal(this.serviceConfig, other.serviceConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.addresses, this.attributes, this.serviceConfig});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("addresses", this.addresses);
        helper.add("attributes", this.attributes);
        helper.add("serviceConfig", this.serviceConfig);
        return helper.toString();
    }
}
