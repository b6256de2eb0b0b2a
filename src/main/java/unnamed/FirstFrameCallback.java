package unnamed;

/** Hears whether the first frame of a capture arrived (onComplete) or never will (onAbort). */
public abstract class FirstFrameCallback extends FrameDataListener {
  public abstract void onAbort();

  public abstract void onComplete();
}
