package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class OurStoryShowMyName extends FieldlessMessage<OurStoryShowMyName> {
    public static final OurStoryShowMyName DEFAULT_INSTANCE = register(new OurStoryShowMyName());
}
