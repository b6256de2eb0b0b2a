package unnamed;

/**
 * Hears of the progress of the frame that a capture request gives. Each callback does nothing
 * unless a listener overrides it.
 */
public abstract class FrameDataListener {

  /** The camera has started the frame; frameData tells which frame it is. */
  public void onStarted(FrameData frameData) {}
}
