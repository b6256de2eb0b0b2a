/*
 * Async continuation that ignores its Void input and the closer and returns the future held in
 * pictureReference. takePicture uses the marker constructor (resumeIndex 1).
 * tryAcquireLastAvailableFrame uses the plain one (resumeIndex 0).
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class TakePictureContinuation implements kru {
  public final AtomicReference pictureReference;
    private int resumeIndex;

    public TakePictureContinuation(AtomicReference pictureReference2) {
    this.pictureReference = pictureReference2;
  }

    public TakePictureContinuation(AtomicReference pictureReference2, byte[] marker) {
        this.resumeIndex = 1;
        this.pictureReference = pictureReference2;
        }

  @Override
  public final ksh a(ksd closer, Object input) {
      // Both branches cast the stored value to ksh. The reference must have been filled by the
      // callable that ran before this continuation.
      switch (this.resumeIndex) {
          case 0:
              {
                  AtomicReference reference = this.pictureReference;
                  Void ignored = (Void) input;
                  return (ksh) reference.get();
              }
          default:
              {
                  AtomicReference reference2 = this.pictureReference;
                  Void ignored = (Void) input;
                  return (ksh) reference2.get();
              }
      }
  }
}
