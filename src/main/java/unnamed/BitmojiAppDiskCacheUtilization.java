package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class BitmojiAppDiskCacheUtilization extends FieldlessMessage<BitmojiAppDiskCacheUtilization> {
    public static final BitmojiAppDiskCacheUtilization DEFAULT_INSTANCE = register(new BitmojiAppDiskCacheUtilization());
}
