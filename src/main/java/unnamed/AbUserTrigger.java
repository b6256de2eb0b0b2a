package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class AbUserTrigger extends FieldlessMessage<AbUserTrigger> {
    public static final AbUserTrigger DEFAULT_INSTANCE = register(new AbUserTrigger());
}
