/*
 * Runnable that NudgeDataService queues after starting an update; it notifies the subscribers of
 * the NudgeDataSource key with that update's future.
 */
package unnamed;

/** Registers the nudge update future with the nudge data source. */
public final class NudgeUpdateTask implements Runnable {
  public final NudgeDataService service;
  public final ListenableFuture2 future;

  public NudgeUpdateTask(NudgeDataService service, ListenableFuture2 future) {
    this.service = service;
    this.future = future;
  }

  @Override
  public final void run() {
    NudgeDataService service = this.service;
    ListenableFuture2 future = this.future;

    service.callbacks.notifyChanged(future, "NudgeDataSource");
  }
}
