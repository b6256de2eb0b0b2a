package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class StoryShareOwnerSendStorySnap extends FieldlessMessage<StoryShareOwnerSendStorySnap> {
    public static final StoryShareOwnerSendStorySnap DEFAULT_INSTANCE = register(new StoryShareOwnerSendStorySnap());
}
