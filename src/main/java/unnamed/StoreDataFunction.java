package unnamed;

/**
 * The two steps of the account store's migration state that AccountManagerImpl takes; the
 * constructor's array only picks the step. The char[][][] one tells whether the accounts of the old
 * shared preferences are still to be moved; the short[][][] one marks them moved.
 */
public final class StoreDataFunction implements kah {
    private final boolean markMigrated;

    public StoreDataFunction(char[][][] marker) {
        this.markMigrated = false;
    }

    public StoreDataFunction(short[][][] marker) {
        this.markMigrated = true;
    }

    @Override
    public final Object a(Object input) {
        AccountStoreMigrationState state = (AccountStoreMigrationState) input;
        if (!markMigrated) {
            return !state.migrated;
        }
        MessageBuilder2 builder = state.toBuilder();
        builder.copyOnWrite();
        ((AccountStoreMigrationState) builder.instance).migrated = true;
        return builder.build();
    }
}
