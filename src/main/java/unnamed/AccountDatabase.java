package unnamed;

/** The database of account data that the database interceptor guards; nothing calls a member of it yet. */
public final class AccountDatabase {
}
