package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class StoryViewerNotUpdateRequestUser extends FieldlessMessage<StoryViewerNotUpdateRequestUser> {
    public static final StoryViewerNotUpdateRequestUser DEFAULT_INSTANCE = register(new StoryViewerNotUpdateRequestUser());
}
