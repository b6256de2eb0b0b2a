package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class AccountsLoginServerEvent extends FieldlessMessage<AccountsLoginServerEvent> {
    public static final AccountsLoginServerEvent DEFAULT_INSTANCE = register(new AccountsLoginServerEvent());
}
