package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class AvatarBuilderOutfitChange extends FieldlessMessage<AvatarBuilderOutfitChange> {
    public static final AvatarBuilderOutfitChange DEFAULT_INSTANCE = register(new AvatarBuilderOutfitChange());
}
