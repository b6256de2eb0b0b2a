/*
 * Keeps at most one pending picture and forwards its start and end to the registered listeners.
 * deliverPicture sets the pending picture and fires start only when none is pending.
 * onCaptureStarted fires end and clears it, and so does a setup into video or night mode, through
 * the PictureStateListener registered in the constructor. Both public entry points first run the
 * busy check.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Tracks state of a pending picture capture. */
public final class PictureSession {
  public final SetupListener setupListener = new PictureStateListener(this);
  public final List<GuardedPictureListener> pictureListeners = new ArrayList<>();
  public PreCaptureProperty pendingPicture;
  public final CaptureSetupSource setupSource;
  private final DevOnlyPreconditions preconditions;

  public PictureSession(DevOnlyPreconditions preconditions, CaptureSetupSource setupSource) {
    this.preconditions = preconditions;
    this.setupSource = setupSource;
    setupSource.addListener(setupListener);
  }

  /**
   * The argument is the negation of anyHasValue over the listeners, whose hasValue is true while a
   * GuardedPictureListener is inside a callback; the method name is passed as the message.
   */
  public final void checkNotBusy(String methodName) {
    preconditions.checkArgumentDev(!OrientationUtils.anyHasValue(pictureListeners),
        methodName);
  }

  public final void deliverPicture(PreCaptureProperty picture) {
    checkNotBusy("onTakePicture");
    // A picture delivered while another is pending is dropped: it neither replaces the first nor
    // reaches any listener.
    if (pendingPicture == null) {
      pendingPicture = picture;
      for (PictureListener listener : pictureListeners)
		listener.onPictureStart(picture); 
    } 
  }

  /** The pending picture's capture started: its listeners hear the end, and the next one may start. */
  public final void onCaptureStarted() {
    checkNotBusy("onCaptureStarted");
    if (pendingPicture != null) {
      for (PictureListener listener : pictureListeners) {
        listener.onPictureEnd(pendingPicture);
      }
      pendingPicture = null;
    }
  }
}
