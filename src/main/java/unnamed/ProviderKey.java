package unnamed;

import java.util.Arrays;

public final class ProviderKey {

    public String authority;
    public Options config;
    public String name;
    public AccountInfo account;

    /**
     * equals dereferences authority and config directly, so they start non-null. Setting either to
     * null makes equals throw.
     */
    public ProviderKey() {
        authority = "unknown-authority";
        config = Options.EMPTY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ProviderKey)) {
            return false;
        }
        ProviderKey other = (ProviderKey) obj;
        return authority.equals(other.authority)
                && config.equals(other.config)
                && Equality.equal(name, other.name)
                && Equality.equal(account, other.account);
    }

    @Override
    public final int hashCode() {
        // The hash covers the same four fields as equals, so equal keys hash alike.
        return Arrays.hashCode(new Object[]{authority, config, name, account});
    }
}
