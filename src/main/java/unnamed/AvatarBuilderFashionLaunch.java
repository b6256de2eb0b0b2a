package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class AvatarBuilderFashionLaunch extends FieldlessMessage<AvatarBuilderFashionLaunch> {
    public static final AvatarBuilderFashionLaunch DEFAULT_INSTANCE = register(new AvatarBuilderFashionLaunch());
}
