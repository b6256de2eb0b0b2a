package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class AvatarBuilderEvent extends FieldlessMessage<AvatarBuilderEvent> {
    public static final AvatarBuilderEvent DEFAULT_INSTANCE = register(new AvatarBuilderEvent());
}
