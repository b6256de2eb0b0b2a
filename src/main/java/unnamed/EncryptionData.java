package unnamed;

/** The encryption data that SessionMessage holds; no code sets or reads a field of it. */
public final class EncryptionData extends FieldlessMessage<EncryptionData> {
    public static final EncryptionData DEFAULT_INSTANCE = register(new EncryptionData());
}
