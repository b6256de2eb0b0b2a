package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class LoginKitAuthStart extends FieldlessMessage<LoginKitAuthStart> {
    public static final LoginKitAuthStart DEFAULT_INSTANCE = register(new LoginKitAuthStart());
}
