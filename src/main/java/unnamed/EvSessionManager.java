/*
 * Holds the capture-request store, its executor and the last colour filter mode set. setMode
 * records the mode locally first, then queues the store update through SessionModeSetter. A failed
 * update is only logged.
 */
package unnamed;

import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Keeps the last {@link ColorFilterType} and writes it to the value stored in a
 * {@link ProtoStore}.
 */
public final class EvSessionManager {
	
  public final ProtoStore<CaptureRequestProto> session;
  /**
   * SessionStateUpdater reads and clears this flag: while it is true and no mode has been set, the
   * next load clears the stored filter.
   */
  public final AtomicBoolean pending = new AtomicBoolean(false);
  
  public final BlockingExecutor executor;
  public final ExecutorHelper scheduler;
  Optional<ColorFilterType> lastMode = Optional.empty();

  public EvSessionManager(ProtoStore<CaptureRequestProto> session, BlockingExecutor executor, ExecutorHelper scheduler, byte[] junk, byte[] notused) {
    this.session = session;
    this.executor = executor;
    this.scheduler = scheduler;
  }

  public final void setMode(ColorFilterType mode) {
    this.lastMode = Optional.of(mode);
    FutureChain setModeFuture =
        FutureChain.from(this.session.updateData(new SessionModeSetter(mode), executor));
    String text = "set session value failed.";
    FailureLogger2.logFailure(setModeFuture, text);
  }
}
