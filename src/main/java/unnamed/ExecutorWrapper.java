package unnamed;

/**
 * Holds one blocking executor as given; the trace manager keeps its watch over open traces in it.
 */
public final class ExecutorWrapper extends TraceStore {
    public ExecutorWrapper(BlockingExecutor executor) {
        super(executor);
  }

}
