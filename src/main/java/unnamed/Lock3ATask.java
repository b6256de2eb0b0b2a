package unnamed;

/**
 * An {@link AsyncCallable} that submits a 3A lock request, additionally locking focus when the
 * lens is able to focus.
 */
public final class Lock3ATask implements AsyncCallable {
  private final HdrCam3AController controller;
  private final LockRequest request;

  public Lock3ATask(HdrCam3AController controller, LockRequest request) {
    this.controller = controller;
    this.request = request;
  }

  @Override
  public ListenableFuture call() throws ControlException {
    HdrCam3AController controller = this.controller;
    LockRequest request = this.request;

    FlashRequestBuilder builder = (FlashRequestBuilder) request.newRequestBuilder();

    // AE is always locked. AF is locked only when the lens has a positive minimum focus distance,
    // because a value of 0 marks a fixed-focus lens.
    builder.aeLock = 1;

    if (controller.hasFocusDistance) {
      builder.afLock = 1;
    }

    return request.submitRequest(builder.build());
  }
}
