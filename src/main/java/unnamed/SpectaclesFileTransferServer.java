package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class SpectaclesFileTransferServer extends FieldlessMessage<SpectaclesFileTransferServer> {
    public static final SpectaclesFileTransferServer DEFAULT_INSTANCE = register(new SpectaclesFileTransferServer());
}
