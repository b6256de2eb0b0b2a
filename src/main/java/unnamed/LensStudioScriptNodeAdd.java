package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class LensStudioScriptNodeAdd extends FieldlessMessage<LensStudioScriptNodeAdd> {
    public static final LensStudioScriptNodeAdd DEFAULT_INSTANCE = register(new LensStudioScriptNodeAdd());
}
