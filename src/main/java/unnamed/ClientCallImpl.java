/*
 * The call moves one way. stream is null until start; after that, request, sendMessage and
 * halfClose may run, and cancel may come at any point but acts only once. A failed serialization
 * or a passed deadline ends the stream through onSurfaceChanged with a status, not by throwing to
 * the caller.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A call that a channel makes for one method. start opens the call's stream on the transport that
 * the channel's OutputResolver picks (a call past its deadline gets a failed stream instead); the
 * stream's events reach the listener through ClientCallListenerImpl, whose tasks run on
 * callExecutor in the call's context. A deadline cancels the stream when it passes.
 */
public final class ClientCallImpl<ReqT, RespT> extends ClientCall<ReqT, RespT> {
  public final CacheEntryCodec<ReqT, RespT> method;
  public final Executor callExecutor;
  public final CallOptions callOptions;
  public final OutputResolver outputResolver;
  public final ScheduledExecutorService deadlineExecutor;
  public final ToggleController tracker;
  /**
   * Read when the call object is built, not when start runs.
   */
  public final ScopedContext context = ScopedContext.current();
  /** The encodings that the call accepts, as the channel hands them. */
  public SchedulerConfig o;
  /**
   * Null until start. Its null check is how request, sendMessage and halfClose tell that a call
   * has not started.
   */
  public RenderEventListener stream;
  public boolean closed;
  public boolean observerClosed;
  private boolean cancelCalled;
  private boolean halfCloseCalled;
  /**
   * Set only when start schedules a deadline timer; release cancels it.
   */
  private ScheduledFuture<?> deadlineFuture;

  public ClientCallImpl(CacheEntryCodec<ReqT, RespT> method, Executor executor,
      CallOptions callOptions, OutputResolver outputResolver,
      ScheduledExecutorService deadlineExecutor, ToggleController tracker) {
    this.method = method;
    this.callExecutor = executor;
    this.callOptions = callOptions;
    this.outputResolver = outputResolver;
    this.deadlineExecutor = deadlineExecutor;
    this.tracker = tracker;
  }

  @Override
  public final void start(ResultHandler<RespT> listener, Headers headers) {
    Checks.checkState(stream == null, "Already started");
    Checks.checkState(!cancelCalled, "call was cancelled");
    Checks.checkNotNull(listener, "observer");
    Checks.checkNotNull(headers, "headers");
    CallDeadline deadline = callOptions.deadline;
    // An already expired deadline asks no transport and schedules no timer; the stream is one that
    // has already failed.
    if (deadline != null && deadline.isExpired()) {
      stream = new ErrorResponse(
          ResponseSource.DEADLINE_EXCEEDED.withDescription("ClientCall started after deadline exceeded"),
          RpcProgress.PROCESSED);
    } else {
      stream = outputResolver.getCurrentOutput(new CallArguments(method, headers, callOptions))
          .newStream(method, headers, callOptions);
      if (deadline != null && deadlineExecutor != null) {
        // The lambda reads the stream field, which is already assigned above. For example, a
        // deadline 2 s away fires after 2,000,000,000 ns.
        deadlineFuture = deadlineExecutor.schedule(
            () -> stream.onSurfaceChanged(ResponseSource.DEADLINE_EXCEEDED.withDescription("deadline exceeded")),
            deadline.timeRemaining(TimeUnit.NANOSECONDS), TimeUnit.NANOSECONDS);
      }
    }
    // Reached on both branches, so the failed stream also gets the listener.
    stream.onFrameReady(new ClientCallListenerImpl(this, listener));
  }

  @Override
  public final void request(int count) {
    Checks.checkState(stream != null, "Not started");
    Checks.checkArgument(count >= 0, "Number requested must be non-negative");
    stream.request(count);
  }

  @Override
  public final void sendMessage(ReqT message) {
    Checks.checkState(stream != null, "Not started");
    Checks.checkState(!cancelCalled, "call was cancelled");
    Checks.checkState(!halfCloseCalled, "call was half-closed");
    try {
      stream.writeMessage(method.streamRequest(message));
    } catch (RuntimeException e) {
      // The caller gets no exception. The stream is cancelled with the cause, and flush is
      // skipped.
      stream.onSurfaceChanged(ResponseSource.CANCELLED.withCause(e).withDescription("Failed to stream message"));
      return;
    }
    stream.flush();
  }

  @Override
  public final void halfClose() {
    Checks.checkState(stream != null, "Not started");
    Checks.checkState(!cancelCalled, "call was cancelled");
    Checks.checkState(!halfCloseCalled, "call already half-closed");
    // Set before onReset, so a second halfClose fails even if onReset throws.
    halfCloseCalled = true;
    stream.onReset();
  }

  @Override
  public final void cancel(String message, Throwable cause) {
    // This default is filled in before the repeat check. With both null, the status reads "Call
    // cancelled without message" and carries a CancellationException cause.
    if (message == null && cause == null) {
      cause = new CancellationException("Cancelled without a message or cause");
    }
    if (cancelCalled) {
      return;
    }
    cancelCalled = true;
    try {
      // Cancelling before start tells no stream, but the flag still makes a later start fail.
      if (stream != null) {
        ResponseSource status = ResponseSource.CANCELLED.withDescription(
            message != null ? message : "Call cancelled without message");
        stream.onSurfaceChanged(cause != null ? status.withCause(cause) : status);
      }
    } finally {
      // In finally, so the timer is dropped even if onSurfaceChanged throws.
      release();
    }
  }

  /** Drops the deadline timer: the call has ended. */
  public final void release() {
    if (deadlineFuture != null) {
      // With false, a timer task that is already running is not interrupted.
      deadlineFuture.cancel(false);
    }
  }
}
