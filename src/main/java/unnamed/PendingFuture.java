package unnamed;

import com.google.common.util.concurrent.ExecutionSequencer;

import java.util.concurrent.Executor;

/** Runs the tasks submitted to it one after another: each starts once the one before has finished. */
public final class PendingFuture {
  private final ExecutionSequencer sequencer = ExecutionSequencer.create();

  public ktv<Object> submit(krh<Object> task, Executor executor) {
    return jxt.f(sequencer.submitAsync(task::a, executor));
  }
}
