package unnamed;

/** Intercepts account changes for the account database. */
public final class DatabaseAccountInterceptor implements AccountInterceptor {
    public final AccountDatabase database;

    public DatabaseAccountInterceptor(AccountDatabase database) {
        this.database = database;
    }
}
