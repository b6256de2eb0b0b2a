package unnamed;

/** Sent when the user picks a retouch mode among the quick setting's options. */
public final class ZoomChangedEvent implements Event2 {
  public final RetouchMode retouchMode;

  public ZoomChangedEvent(RetouchMode retouchMode) {
    this.retouchMode = retouchMode;
  }
}
