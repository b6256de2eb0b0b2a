package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class AvatarBuilderAvatarSaveFromCreate extends FieldlessMessage<AvatarBuilderAvatarSaveFromCreate> {
    public static final AvatarBuilderAvatarSaveFromCreate DEFAULT_INSTANCE = register(new AvatarBuilderAvatarSaveFromCreate());
}
