package unnamed;

/** The connectivity message of SyncRequest (its field 7); no code sets or reads a field of it. */
public final class Connectivity extends FieldlessMessage<Connectivity> {
    public static final Connectivity DEFAULT_INSTANCE = register(new Connectivity());
}
