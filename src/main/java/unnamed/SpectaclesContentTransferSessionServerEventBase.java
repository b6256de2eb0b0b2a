package unnamed;

/** The event base that SnapMetadata holds; no code sets or reads a field of it. */
public final class SpectaclesContentTransferSessionServerEventBase extends FieldlessMessage<SpectaclesContentTransferSessionServerEventBase> {
    public static final SpectaclesContentTransferSessionServerEventBase DEFAULT_INSTANCE = register(new SpectaclesContentTransferSessionServerEventBase());
}
