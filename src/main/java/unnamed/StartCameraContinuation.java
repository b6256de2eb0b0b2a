/*
 * Continuation that ignores its Void input and returns the future held in cameraReference.
 * openCamera uses the marker constructor, which sets resumeIndex to 1. startRecording uses the
 * plain constructor, which leaves it at 0.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class StartCameraContinuation implements kri {
  public final AtomicReference cameraReference;
    private int resumeIndex;

    public StartCameraContinuation(AtomicReference cameraReference3) {
    this.cameraReference = cameraReference3;
  }

    public StartCameraContinuation(AtomicReference cameraReference3, byte[] marker) {
        this.resumeIndex = 1;
        this.cameraReference = cameraReference3;
        }

  @Override
  public final ktv a(Object v) {
      // Both branches read the reference only after the preceding step is done, when the step has
      // already stored its future.
      switch (this.resumeIndex) {
          case 0:
              {
                  AtomicReference cameraReference3 = this.cameraReference;
                  Void ignored = (Void) v;
                  return (ktv) cameraReference3.get();
              }
          default:
              {
                  AtomicReference cameraReference3 = this.cameraReference;
                  Void ignored = (Void) v;
                  return (ktv) cameraReference3.get();
              }
      }
  }
}
