package unnamed;

/**
 * Told how the shim's takePicture ended, on the shim's background executor (after the shot id
 * update): when the shot is still the latest requested one, camera state 2 (ready) is persisted
 * under the state id that takePicture read.
 */
final class ShimTakePictureCallback implements kth<Object> {
  private final UiShimLayer shim;
  private final int stateId;
  private final int requestId;

  ShimTakePictureCallback(UiShimLayer shim, int stateId, int requestId) {
    this.shim = shim;
    this.stateId = stateId;
    this.requestId = requestId;
  }

  @Override
  public void a(Throwable failure) {
    b(null);
  }

  @Override
  public void b(Object result) {
    if (shim.latestShotId == requestId) {
      shim.setStateId(2, stateId);
    }
  }
}
