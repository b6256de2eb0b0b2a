package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class AvatarBuilderOutfitAction extends FieldlessMessage<AvatarBuilderOutfitAction> {
    public static final AvatarBuilderOutfitAction DEFAULT_INSTANCE = register(new AvatarBuilderOutfitAction());
}
