package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class AbUserTriggerFake extends FieldlessMessage<AbUserTriggerFake> {
    public static final AbUserTriggerFake DEFAULT_INSTANCE = register(new AbUserTriggerFake());
}
