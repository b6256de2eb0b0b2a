package unnamed;

/** The camcorder's resolution, logged in CamcorderStateProto; no code sets or reads a field of it. */
public final class ValueRange extends FieldlessMessage<ValueRange> {
    public static final ValueRange DEFAULT_INSTANCE = register(new ValueRange());
}
