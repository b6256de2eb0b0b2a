package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class StoryEncryptStoryIdException extends FieldlessMessage<StoryEncryptStoryIdException> {
    public static final StoryEncryptStoryIdException DEFAULT_INSTANCE = register(new StoryEncryptStoryIdException());
}
