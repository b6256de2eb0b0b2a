package unnamed;

/** Records the id of the latest requested shot on the shim; runs on the shim's background executor. */
final class LatestShotIdUpdater implements Runnable {
  private final UiShimLayer shim;
  private final int shotId;

  LatestShotIdUpdater(UiShimLayer shim, int shotId) {
    this.shim = shim;
    this.shotId = shotId;
  }

  @Override
  public void run() {
    shim.latestShotId = shotId;
  }
}
