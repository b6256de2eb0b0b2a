package unnamed;

public final class AutoRotateRunnable implements Runnable {
  public AutoRotateRunnable(RotationObserver owner) {
    this.owner = owner;
  }

  public final RotationObserver owner;

  /**
   * Each run tells the listeners of the auto-rotate orientation key of a change, with an
   * already-completed null future.
   */
  @Override
  public final void run() {
    RotationObserver controller = owner;
    controller.store.notifyChanged(Futures2.immediateFuture(null), "AUTO_ROTATE_DEVICE_ORIENTATION_KEY");
  }
}
