package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class AvatarBuilderGenderView extends FieldlessMessage<AvatarBuilderGenderView> {
    public static final AvatarBuilderGenderView DEFAULT_INSTANCE = register(new AvatarBuilderGenderView());
}
