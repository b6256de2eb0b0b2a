/*
 * Wraps a delegate ResultsFetcher so each fetchResults call runs through a new kpk retrier. The
 * retrier gets backoff built from the initial delay, multiplier and maximum delay, a
 * RetryPredicate built from the flags, and a fresh RetryListener that logs each attempt. The
 * delegate is reached through FetchCallable, and a positive total timeout wraps the retried
 * future.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Fetcher implementation that retries calls to its delegate with backoff. */
public final class RetryingResultsFetcher implements ResultsFetcher {
  /** Logs the request attempts. */
  public final EventLogger logger;

  private final ScheduledExecutorService scheduler;

  /** The {@link ResultsFetcher} to call. */
  public final ResultsFetcher delegate;

  private final long initialDelayMs;

  private final long maxDelayMs;

  private final ExperimentFlags flags;

  private final double backoffMultiplier;

  private final long timeoutMs;

  /**
   * @param flags the {@link ExperimentFlags} to determine which status codes to retry
   * @param timeoutMs total timeout (including retries). 0 for no timeout
   */
  public RetryingResultsFetcher(
      EventLogger logger,
      ScheduledExecutorService scheduler,
      ResultsFetcher delegate,
      long initialDelayMs,
      long maxDelayMs,
      ExperimentFlags flags,
      double backoffMultiplier,
      long timeoutMs) {
    this.logger = logger;
    this.scheduler = scheduler;
    this.delegate = delegate;
    this.initialDelayMs = initialDelayMs;
    this.maxDelayMs = maxDelayMs;
    this.flags = flags;
    this.backoffMultiplier = backoffMultiplier;
    this.timeoutMs = timeoutMs;
  }

  @Override
  public ktv<FetchLensResultsResponse> fetchResults(
      FetchLensResultsRequest request) {
    // FetchCallable is wrapped through TracePropagation.propagateSupplier before it reaches the
    // retrier.
    kbc supplier = TracePropagation.propagateSupplier(new FetchCallable(this, request));
    long initialDelayMs = this.initialDelayMs;
    double backoffMultiplier = this.backoffMultiplier;
    long maxDelayMs = this.maxDelayMs;
    kov backoff = new kov((int) initialDelayMs, backoffMultiplier, (int) maxDelayMs);
    kox backoffPolicy = new kox(backoff);
    ExperimentFlags flags = this.flags;
    RetryPredicate retryPredicate = new RetryPredicate(flags);
    ScheduledExecutorService scheduler = this.scheduler;
    // A new listener per call keeps failureCount separate for each request.
    RetryListener listener = new RetryListener(this);
    TraceSpan traceContext = TraceContext.captureCurrent();
    // The listener is paired with the trace context captured at call time.
    jxx tracedListener = new jxx<>(listener, traceContext);
    kph retrierBuilder = new kph<>();
    retrierBuilder.a = kao.g(scheduler);
    retrierBuilder.c = tracedListener;
    kbg.q(retrierBuilder.a.b(), "Either executor or scheduledExecutorService needs to be set.");
    Object unusedDefault = kpk.a;
    kao executorOptional = retrierBuilder.a;
    executorOptional.getClass();
    // The same option value supplies the Executor and, when a.b() holds, the
    // ScheduledExecutorService; otherwise kpi.a is used.
    Executor executor = (Executor) executorOptional.a();
    ScheduledExecutorService service =
        retrierBuilder.a.b() ? (ScheduledExecutorService) retrierBuilder.a.a() : kpi.a;
    // retrierBuilder.b is never assigned in this method, so the ticker is whatever kph leaves
    // there.
    kbj ticker = retrierBuilder.b;
    kpj retryListener = retrierBuilder.c;
    ktv outputFuture =
        new kpk<>(supplier, backoffPolicy, retryPredicate, executor, service, ticker, retryListener);
    long timeoutMs = this.timeoutMs;
    // A timeoutMs of 0 or below returns the retried future unwrapped; a value such as 5000 bounds
    // all attempts together through kug.A on the scheduler.
    return timeoutMs > 0L
        ? kug.A(outputFuture, timeoutMs, TimeUnit.MILLISECONDS, this.scheduler)
        : outputFuture;
  }
}
