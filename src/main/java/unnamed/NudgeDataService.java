/*
 * Keeps the nudge records in a proto store and publishes them under the NudgeDataSource key.
 * updateNudgeState asks the store to apply a NudgeStateUpdater on the executor and logs the update
 * if it fails. It then queues a task on the same executor that notifies subscribers with the
 * update future. refresh sends a notification under the same key directly on the calling thread.
 */
package unnamed;

import java.util.Set;

/** Stores and updates the state of nudges. */
public final class NudgeDataService {
  public static final Logger2 LOGGER =
      Logger2.forPath(
          "com/google/android/apps/cameralite/nudge/data/NudgeDataService");

  private final BlockingExecutor executor;
  public final MainThreadExecutor callbacks;
  public final DataSource dispatcher;
  public final ProtoStore dataStore;

  public NudgeDataService(
      ProtoStore dataStore,
      BlockingExecutor executor,
      MainThreadExecutor callbacks,
      DataSource dispatcher,
      byte[] bytes,
      byte[] extraBytes) {
    this.dataStore = dataStore;
    this.executor = executor;
    this.dispatcher = dispatcher;
    this.callbacks = callbacks;
  }

  public final void updateNudgeState(Set<NudgeState> enabledStates,
      NudgeState newState) {
    // The store applies the updater's apply method on the given executor, and the returned future
    // is what subscribers are later notified with.
    ListenableFuture2 future =
        this.dataStore.updateData(new NudgeStateUpdater(enabledStates, newState)::apply, executor);
    FailureLogger2.logOnFailure(future, "Failed to update nudge to show.");

    // The notification is queued after the update call, with the trace context propagated, so
    // subscribers are told about the pending update future.
    this.executor.execute(
            TracePropagation.propagateRunnable(new NudgeUpdateTask(this, future)));
  }

  /** The stored nudge records, under the key that each update notifies. */
  public final jfr<Object, String> dataSource() {
    return ExecutorHelper.create(new NudgeDataSourceProvider(this), "NudgeDataSource");
  }

  /** Makes the subscribers of the nudge records read them again. */
  public final void refresh() {
    callbacks.notifyChanged(kug.p(null), "NudgeDataSource");
  }
}
