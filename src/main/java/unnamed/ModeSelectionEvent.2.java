package unnamed;

/**
 * Event that fires when a mode is selected.
 *
 */
public abstract class ModeSelectionEvent implements Event2 {
  public abstract CaptureMode getMode();

  /**
   * Clicks and touch release both create their selection events through this factory.
   */
  static ModeSelectionEvent of(CaptureMode mode) {
    return new AutoValue_ModeSelectionEvent(mode);
  }
}
