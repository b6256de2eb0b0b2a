package unnamed;

/** One location of LureLocationsResponse; no code sets or reads a field of it. */
public final class LureLocation extends FieldlessMessage<LureLocation> {
    public static final LureLocation DEFAULT_INSTANCE = register(new LureLocation());
}
