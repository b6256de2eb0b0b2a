package unnamed;

/** Hands out, for a fragment, the navigator of the account that it shows, through the nearest navigation host. */
public final class FragmentNavigator {
    private final Files<AccountId> account;

    public FragmentNavigator(Files<AccountId> account) {
        this.account = account;
    }

    public final Navigator create(es fragment) {
        return new AccountNavigator(account, () -> azh.e(fragment));
    }
}
