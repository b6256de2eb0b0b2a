package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class AvatarBuilderGenderSelect extends FieldlessMessage<AvatarBuilderGenderSelect> {
    public static final AvatarBuilderGenderSelect DEFAULT_INSTANCE = register(new AvatarBuilderGenderSelect());
}
