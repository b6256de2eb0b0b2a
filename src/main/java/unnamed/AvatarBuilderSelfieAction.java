package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class AvatarBuilderSelfieAction extends FieldlessMessage<AvatarBuilderSelfieAction> {
    public static final AvatarBuilderSelfieAction DEFAULT_INSTANCE = register(new AvatarBuilderSelfieAction());
}
