/*
 * Wraps a PictureListener and counts how many of its callbacks are running, so hasValue is true
 * only while the delegate is inside one. Each callback runs through runGuarded with a
 * PictureDispatch, and getValue returns the delegate itself.
 */
package unnamed;

public final class GuardedPictureListener implements PictureListener, Slot {
  private int depth;
  public final PictureListener delegate;

  public GuardedPictureListener(PictureListener delegate) {
    this.delegate = delegate;
  }

  private final void runGuarded(Runnable dispatch) {
    depth = depth + 1;
    try { dispatch.run();return; }
    finally {
      // The decrement is in finally, so the count drops even when the delegate throws.
      depth = depth + (-1);
    } 
  }

  @Override
  public final void onPictureStart(PreCaptureProperty camera) {
    // The three-argument PictureDispatch constructor selects the start event; the two-argument one
    // used below selects end.
    runGuarded(new PictureDispatch(this, camera, null));
  }

  @Override
  public final void onPictureEnd(PreCaptureProperty camera) {
    runGuarded(new PictureDispatch(this, camera));
  }

  @Override
  public final Object getValue() {
    return delegate;
  }

  @Override
  public final boolean hasValue() {
    return depth != 0;
  }
}
