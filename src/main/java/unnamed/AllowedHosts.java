/*
 * Builds a one-entry set of allowed host names when the class loads and exposes it as a shared
 * static set.
 */
package unnamed;

import java.util.HashSet;

public final class AllowedHosts {
    public static final HashSet<String> ALLOWED_HOSTS;

    static {
        String[] elements = new String[]{"lens-storage.storage.googleapis.com"};
        // The capacity is sized for one element, which matches the single entry in the array
        // above.
        HashSet<String> hosts = new HashSet<>(MapBuilders.capacityFor(1));
        BaseEmptyType.addAll(elements, hosts);
        ALLOWED_HOSTS = hosts;
    }
}
