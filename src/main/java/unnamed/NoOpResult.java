package unnamed;

/** The result of a no-op converter; one shared instance. */
public final class NoOpResult extends ConverterResult {
    public static final NoOpResult INSTANCE = new NoOpResult();
}
