/*
 * Replaces any pending exposure-compensation change. It cancels the controller's earlier exposure
 * future, submits a new ExposureCompRunnable on the controller's executor, and stores the new
 * future so the next call can cancel it.
 */
package unnamed;

/** Async task to set exposure compensation. */
public final class SetExposureCompTask implements krh<Void> {
  public final Unisoc3aController controller;
  public final double exposureCompensation;

  public SetExposureCompTask(Unisoc3aController controller, double exposureCompensation) {
    this.controller = controller;
    this.exposureCompensation = exposureCompensation;
  }

  @Override
  public ListenableFuture2<Void> a() {
    Unisoc3aController controller = this.controller;
    double exposureCompensation = this.exposureCompensation;
    kbg.q(!controller.closed, "UnisocPlatformsHardware3AController is now closed.");
    if (controller.expCompFuture != null) {
      controller.expCompFuture.cancel(true);
    }
    controller.expCompFuture =
        CloseableFactory.submit(
            new ExposureCompRunnable(controller, exposureCompensation), controller.executor);
    return controller.expCompFuture;
  }
}
