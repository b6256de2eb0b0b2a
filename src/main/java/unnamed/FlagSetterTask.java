/*
 * When run, sets one flag on the target session's shutterLock: the one-argument constructor
 * selects the transitioned flag, and the byte-array constructor selects the pipeline-maxed flag.
 */
package unnamed;

public final class FlagSetterTask implements Runnable {
  public final CaptureSession target;
  private int mode;

  public FlagSetterTask(CaptureSession target) {
    mode = 0;
    this.target = target;
  }

  public FlagSetterTask(CaptureSession target, byte[] unused) {
    mode = 1;
    this.target = target;
  }

  @Override
  public void run() {
    switch (mode) {
      case 0: {
        target.shutterLock.setTransitionedDuringLock(true);
        return;
      }
      default: {
        target.shutterLock.setPipelineMaxedDuringLock(true);
        return;
      }
    }
  }
}
