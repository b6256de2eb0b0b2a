package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class AvatarBuilderAvatarSave extends FieldlessMessage<AvatarBuilderAvatarSave> {
    public static final AvatarBuilderAvatarSave DEFAULT_INSTANCE = register(new AvatarBuilderAvatarSave());
}
