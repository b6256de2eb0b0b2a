/*
 * Holds the current CameraState and forwards requests to it through a sequential wrapper around
 * the given executor. The request callables read the volatile state field when they run, so each
 * request reaches whichever state is current then. A transition exits the old state, increments
 * stateId and enters the new one. transitionToIfValid drops a transition whose captured id is
 * stale. Results made inside a queued callable return through an AtomicReference that a
 * continuation reads afterwards.
 */
package unnamed;

import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs camera state operations in sequence on the given executor and tracks the current state.
 */
public final class CameraStateMachine2 implements CameraStateMachine {
  public static final kju logger = kju.h("com/google/android/apps/cameralite/gluelayer/impl/CameraStateMachineImpl");
  public final ksy stateHolder = ksy.a();
  /**
   * Counts transitions and changes only in updateStateIdAndEnterState. TransitionRunnable compares
   * against it.
   */
  public int stateId = 0;
  public final Executor executor;
  /**
   * Volatile because getFrameStoreSupportLevel and the log lines read it from threads other than
   * the executor's.
   */
  public volatile CameraState stateMachine;

  public CameraStateMachine2(DisconnectedStateFactory disconnectedStateFactory, Executor executor) {
    // One task at a time, in order: a transition queued by a step runs before the next step.
    this.executor = com.google.common.util.concurrent.MoreExecutors.newSequentialExecutor(executor);

    DisconnectedStateContextBuilder context = DisconnectedStateContext.builder();
    context.setCameraStateMachine(this);
    // The first state is the disconnected one, built with a context that points back at this
    // machine.
    this.stateMachine = disconnectedStateFactory.create(context.build());
  }

  private final void executeOnExecutor(Runnable command) {
    // The runnable is wrapped by TracePropagation so the caller's trace context is carried onto
    // the executor thread.
    executor.execute(TracePropagation.propagateRunnable(command));
  }

  @Override
  public final void transitionTo(CameraState newState) {
    executeOnExecutor(() -> updateStateIdAndEnterState(newState));
  }

  @Override
  public final void transitionToIfValid(CameraState newState, int stateId) {
    Runnable command = new TransitionRunnable(this, stateId, newState);
    executeOnExecutor(command);
  }

  /**
   * Order matters: the old state exits before the id changes, and the new state learns its id
   * before it becomes visible. For example, with id 4 the old state exits, the id becomes 5 and
   * the new state enters with 5.
   */
  public final void updateStateIdAndEnterState(CameraState newState) {
    logger.b().D("com/google/android/apps/cameralite/gluelayer/impl/CameraStateMachineImpl", "updateStateIdAndEnterState", 360, "CameraStateMachineImpl.java").x("Transitioning to %s from %s", newState.getName(), this.stateMachine.getName());
    this.stateMachine.exit();
    this.stateId += 1;
    newState.enter(this.stateId);
    this.stateMachine = newState;
  }

  @Override
  public final ksh<Optional<FrameHandle>> tryAcquireLastAvailableFrame() {
    // AcquireLastFrameCallable fills this reference while it runs. TakePictureContinuation reads
    // it after the callable's future is done.
    AtomicReference contReference = new AtomicReference<>();
    ksh frameFuture = ksh.f(this.stateHolder.b(TracePropagation.propagateCallable(new AcquireLastFrameCallable(this, contReference)), this.executor));
    FailureLogger2.logOnFailure(frameFuture.g(), "tryAcquireLastAvailableFrame failed.");
    return frameFuture.j(TracePropagation.propagateAsyncFunction(new TakePictureContinuation(contReference)), this.executor);
  }

  @Override
  public final int getFrameStoreSupportLevel() {
    // This runs on the caller's thread, outside the executor, and reads whichever state is current
    // at that instant.
    LogHelper.logWithArg(logger.b(), "Getting framestore support level in %s", this.stateMachine.getName(), "com/google/android/apps/cameralite/gluelayer/impl/CameraStateMachineImpl", "frameStoreSupportLevel", (char) 327, "CameraStateMachineImpl.java");

    return this.stateMachine.getFrameStoreSupportLevel();
  }

}
