/*
 * Stands in for a stream until one exists: each call is queued as a runnable while pendingCalls is
 * non-null, and runs directly on stream once drainPendingCalls has emptied and nulled that list.
 * setStream must come before drainPendingCalls, since replayed and direct calls read stream. A
 * status from onSurfaceChanged before any stream swaps in a no-op stream, drops the queue, removes
 * this call from its owner's pending requests and reports the status to the listener, if one was
 * set.
 */
package unnamed;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A stream that a delayed transport hands out while no transport can be picked. Calls on it are
 * kept in order, and replayed on the real stream once one is set (StreamLoader makes it in the
 * call's context). Cancelled before that, it leaves its transport and closes its listener.
 */
public final class PendingStreamCall implements RenderEventListener {
  public final ScheduledFetcher owner;
  public final CallArguments callArguments;
  /** The stream tracers of the call; none are passed yet. */
  public final Object[] tracers;
  public final ScopedContext context = ScopedContext.current();
  public RenderEventListener stream;
  private TaskCallbacks listener;
  private List<Runnable> pendingCalls = new ArrayList<>();

  public PendingStreamCall(ScheduledFetcher owner, CallArguments callArguments, Object[] tracers) {
    this.owner = owner;
    this.callArguments = callArguments;
    this.tracers = tracers;
  }

  public final synchronized void setStream(RenderEventListener stream) {
    this.stream = stream;
  }

  /** Replays the kept calls on the stream; calls made meanwhile are kept and replayed too. */
  public final void drainPendingCalls() {
    while (true) {
      List<Runnable> calls;
      synchronized (this) {
        if (pendingCalls == null || pendingCalls.isEmpty()) {
          // Nulled under the same lock that delayOrRun checks, so from here on calls run directly
          // and none can be queued after the last drain.
          pendingCalls = null;
          return;
        }
        calls = pendingCalls;
        // A fresh list takes calls made while this batch replays outside the lock; the next loop
        // runs them, keeping their order after this batch.
        pendingCalls = new ArrayList<>();
      }
      for (Runnable call : calls) {
        call.run();
      }
    }
  }

  private void delayOrRun(Runnable call) {
    synchronized (this) {
      if (pendingCalls != null) {
        pendingCalls.add(call);
        return;
      }
    }
    call.run();
  }

  @Override
  public final void onSurfaceChanged(ResponseSource status) {
    Checks.checkNotNull(status, "reason");
    boolean notStarted;
    synchronized (this) {
      notStarted = stream == null;
      if (notStarted) {
        // The no-op stream lets any later call run harmlessly instead of reading a null stream;
        // the queued calls are dropped.
        stream = NoopListener.INSTANCE;
        pendingCalls = null;
      }
    }
    if (!notStarted) {
      delayOrRun(() -> stream.onSurfaceChanged(status));
      return;
    }
    synchronized (owner.lock) {
      // Only the call that empties the owner's pending requests posts idleRunnable;
      // cleanupRunnable is posted then only if a terminal result exists, and nulled so it is
      // posted once.
      if (owner.pendingRequests.remove(this) && owner.pendingRequests.isEmpty()) {
        owner.dispatcher.post(owner.idleRunnable);
        if (owner.terminalResult != null && owner.cleanupRunnable != null) {
          owner.dispatcher.post(owner.cleanupRunnable);
          owner.cleanupRunnable = null;
        }
      }
    }
    owner.dispatcher.drain();
    if (listener != null) {
      listener.onScheduled(status, RpcProgress.PROCESSED, new Headers());
    }
  }

  @Override
  public final void onFrameReady(TaskCallbacks listener) {
    this.listener = listener;
    delayOrRun(() -> stream.onFrameReady(listener));
  }

  @Override
  public final void onEffectChanged(KeyValueList details) {
    synchronized (this) {
      if (stream == null) {
        // Before a stream exists, the details only record the wait and are not forwarded.
        details.entries.add("waiting_for_connection");
        return;
      }
    }
    delayOrRun(() -> stream.onEffectChanged(details));
  }

  @Override
  public final void onReady() {
    delayOrRun(() -> stream.onReady());
  }

  @Override
  public final void writeHeaders(Compressor headers) {
    delayOrRun(() -> stream.writeHeaders(headers));
  }

  @Override
  public final void writeMessage(InputStream message) {
    delayOrRun(() -> stream.writeMessage(message));
  }

  @Override
  public final void request(int numMessages) {
    delayOrRun(() -> stream.request(numMessages));
  }

  @Override
  public final void flush() {
    delayOrRun(() -> stream.flush());
  }

  @Override
  public final void onZoomChanged(int value) {
    delayOrRun(() -> stream.onZoomChanged(value));
  }

  @Override
  public final void onTrackingChanged(TrackingState state) {
    delayOrRun(() -> stream.onTrackingChanged(state));
  }

  @Override
  public final void onStateChanged(RenderState state) {
    delayOrRun(() -> stream.onStateChanged(state));
  }

  @Override
  public final void onReset() {
    delayOrRun(() -> stream.onReset());
  }

  @Override
  public final void onOrientationChanged(int value) {
    delayOrRun(() -> stream.onOrientationChanged(value));
  }
}
