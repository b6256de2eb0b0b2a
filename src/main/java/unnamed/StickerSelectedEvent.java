package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class StickerSelectedEvent extends FieldlessMessage<StickerSelectedEvent> {
    public static final StickerSelectedEvent DEFAULT_INSTANCE = register(new StickerSelectedEvent());
}
