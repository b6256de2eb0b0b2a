package unnamed;

/**
 * Hears of the progress of the frame that a capture request gives. Each callback does nothing
 * unless a listener overrides it.
 */
public abstract class FrameDataListener {

  /** The camera has started the frame; frameData tells which frame it is. */
  public void onStarted(FrameData frameData) {}

  /** The frame has started, for listeners that don't need to know which one. */
  public void onFrameStarted() {}

  /** The camera has finished the frame. */
  public void onComplete() {}

  /** The frame won't come: its request failed or was aborted. */
  public void onStarted() {}
}
