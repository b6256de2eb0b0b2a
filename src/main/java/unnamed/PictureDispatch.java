/*
 * A Runnable that forwards one picture event to a GuardedPictureListener's delegate. Phase 1, set
 * by the three-argument constructor, calls onPictureStart; phase 0 calls onPictureEnd.
 */
package unnamed;

public final class PictureDispatch implements Runnable {
  public final GuardedPictureListener listener;
  public final PreCaptureProperty property;
  private int phase;

  public PictureDispatch(GuardedPictureListener listener, PreCaptureProperty property) {
    this.listener = listener;
    this.property = property;
  }

  public PictureDispatch(GuardedPictureListener listener, PreCaptureProperty property, byte[] marker) {
    phase = 1;
    this.listener = listener;
    this.property = property;
  }

  @Override
  public final void run() {
    // Only phase 0 is matched; any other phase falls through to the start call.
    switch (phase) {
      case 0:
        PreCaptureProperty p = property;
        listener.delegate.onPictureEnd(p);
        return;
    } 
    PreCaptureProperty picture = property;
    listener.delegate.onPictureStart(picture);
  }
}
