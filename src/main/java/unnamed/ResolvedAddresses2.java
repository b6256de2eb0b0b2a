/*
 * Bundles the address groups, attributes and custom options of a resolution. Addresses and
 * attributes go through Checks.checkNotNull at construction, while customOptions is stored as
 * given.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ResolvedAddresses2 {

    public final List<AddressGroup> addresses;

    public final Options attributes;

    public final Object[][] customOptions;

    public ResolvedAddresses2(List<AddressGroup> addresses, Options attributes, Object[][] customOptions) {
        Checks.checkNotNull(addresses, "addresses are not set");
        this.addresses = addresses;
        Checks.checkNotNull(attributes, "attrs");
        this.attributes = attributes;
        this.customOptions = customOptions;
    }

    @Override
    public final String toString() {
        ToStringHelper toStringHelper = new ToStringHelper(ResolvedAddresses2.class.getSimpleName());
        toStringHelper.add("addrs", addresses);
        toStringHelper.add("attrs", attributes);
        // deepToString prints the contents of the nested option arrays, and prints "null" for a
        // null array.
        toStringHelper.add("customOptions", Arrays.deepToString(customOptions));
        return toStringHelper.toString();
    }

}
