package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class LoginKitAuthComplete extends FieldlessMessage<LoginKitAuthComplete> {
    public static final LoginKitAuthComplete DEFAULT_INSTANCE = register(new LoginKitAuthComplete());
}
