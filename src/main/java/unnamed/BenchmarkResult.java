package unnamed;

/** One message of SyncRequest's benchmarkResults list (its field 10); no code sets or reads a field of it. */
public final class BenchmarkResult extends FieldlessMessage<BenchmarkResult> {
    public static final BenchmarkResult DEFAULT_INSTANCE = register(new BenchmarkResult());
}
