/*
 * Owns a state store for VideoState that starts as IDLE with no recording duration. getState reads
 * it through store.a(), and updateState submits a StateUpdateCallable on the store's executor,
 * passes the future to store.a.notifyChanged together with store.b, and returns it.
 */
package unnamed;

import java.util.Optional;

public final class VideoStateController {
  public final StateStore store;

  public VideoStateController(StateStoreFactory<VideoState> storeFactory) {
    CamcorderStatusBuilder newBuilder = VideoState.newBuilder();
    newBuilder.setCamcorderStatus(CamcorderStatus.IDLE);
    newBuilder.setRecordingDurationMs(Optional.empty());
    this.store = storeFactory.a(newBuilder.build());
  }

  public final jfr<VideoState, String> getState() {
    return store.a();
  }

  public final ListenableFuture2<VideoState> updateState(VideoState newState) {
    StateStore store = this.store;
    // The callable is wrapped by TracePropagation.propagateCallable before store.c submits it, and
    // the same future is returned to the caller.
    ListenableFuture2 submit = ((BlockingExecutor) store.c).submit(TracePropagation.propagateCallable(new StateUpdateCallable(store, newState)));
    store.a.notifyChanged(submit, store.b);
    return submit;
  }
}
