/*
 * Immutable result of address resolution: a list of address groups, attributes, and a service
 * config that is not null-checked. Equality, hashing and printing cover all three.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ResolvedAddresses {
    public final List<AddressGroup> addresses;
    public final Options attributes;
    public final ConfigOrError serviceConfig;

    public ResolvedAddresses(List<AddressGroup> addresses, Options attributes,
                              ConfigOrError serviceConfig) 
    {
        // The list is copied into a new list wrapped as unmodifiable, so later changes to the
        // caller's list do not show here. A null list throws NullPointerException from the
        // ArrayList constructor.
        this.addresses =
                Collections.unmodifiableList(new ArrayList<>(addresses));
        // attributes must be non-null. Because addresses is copied first, a null list fails before
        // this check runs.
        Checks.checkNotNull(attributes, "attributes");
        this.attributes = attributes;
        this.serviceConfig = serviceConfig;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ResolvedAddresses)) {
            return false;
        }
        ResolvedAddresses that = (ResolvedAddresses) obj;
        return Equality.equal(this.addresses, that.addresses)
                && Equality.equal(this.attributes, that.attributes)
                && Equality.equal(this.serviceConfig, that.serviceConfig);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{addresses, attributes, serviceConfig});
    }

    @Override
    public String toString() {
        ToStringHelper helper = new ToStringHelper(ResolvedAddresses.class.getSimpleName());
        helper.add("addresses", addresses);
        helper.add("attributes", attributes);
        helper.add("serviceConfig", serviceConfig);
        return helper.toString();
    }
}
