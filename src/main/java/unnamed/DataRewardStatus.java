package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class DataRewardStatus extends FieldlessMessage<DataRewardStatus> {
    public static final DataRewardStatus DEFAULT_INSTANCE = register(new DataRewardStatus());
}
