package unnamed;

/** Sent when the user picks a night mode among the quick setting's options. */
public final class ExposureModeChangedEvent implements Event2 {
  public final NightMode nightMode;

  public ExposureModeChangedEvent(NightMode nightMode) {
    this.nightMode = nightMode;
  }
}
