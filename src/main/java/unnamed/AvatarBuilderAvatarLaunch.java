package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class AvatarBuilderAvatarLaunch extends FieldlessMessage<AvatarBuilderAvatarLaunch> {
    public static final AvatarBuilderAvatarLaunch DEFAULT_INSTANCE = register(new AvatarBuilderAvatarLaunch());
}
