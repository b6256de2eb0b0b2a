package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class AvatarBuilderAvatarExit extends FieldlessMessage<AvatarBuilderAvatarExit> {
    public static final AvatarBuilderAvatarExit DEFAULT_INSTANCE = register(new AvatarBuilderAvatarExit());
}
