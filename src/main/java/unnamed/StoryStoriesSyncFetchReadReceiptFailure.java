package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class StoryStoriesSyncFetchReadReceiptFailure extends FieldlessMessage<StoryStoriesSyncFetchReadReceiptFailure> {
    public static final StoryStoriesSyncFetchReadReceiptFailure DEFAULT_INSTANCE = register(new StoryStoriesSyncFetchReadReceiptFailure());
}
