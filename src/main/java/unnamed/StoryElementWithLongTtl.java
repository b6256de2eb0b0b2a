package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class StoryElementWithLongTtl extends FieldlessMessage<StoryElementWithLongTtl> {
    public static final StoryElementWithLongTtl DEFAULT_INSTANCE = register(new StoryElementWithLongTtl());
}
