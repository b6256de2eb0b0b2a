package unnamed;

import java.util.concurrent.Executor;

/**
 * The store that keeps the capture settings that the camera reads before each shot: a proto store
 * of its own, which this hands on to.
 */
public final class CaptureSettingsStore implements ProtoStore<CaptureSettings2> {
  private final ProtoStore<CaptureSettings2> store;

  public CaptureSettingsStore(ProtoStore<CaptureSettings2> store) {
    this.store = store;
  }

  @Override
  public ListenableFuture2<CaptureSettings2> getData() {
    return store.getData();
  }

  @Override
  public ListenableFuture2<CaptureSettings2> updateData(
      Function2<CaptureSettings2, CaptureSettings2> function, Executor executor) {
    return store.updateData(function, executor);
  }
}
