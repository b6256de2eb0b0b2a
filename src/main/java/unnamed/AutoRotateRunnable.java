package unnamed;

public final class AutoRotateRunnable implements Runnable {
  public AutoRotateRunnable(AutoRotateController owner) {
    this.owner = owner;
  }

  public final AutoRotateController owner;

  /**
   * Each run stores an already-completed null future under the auto-rotate orientation key.
   */
  @Override
  public final void run() {
    AutoRotateController controller = owner;
    controller.store.save(Futures2.immediateFuture(null), "AUTO_ROTATE_DEVICE_ORIENTATION_KEY");
  }
}
