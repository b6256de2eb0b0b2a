package unnamed;

/**
 * Event that fires when a mode is selected.
 *
 */
public abstract class ModeSelectionEvent implements Event2 {
  public abstract CameraMode getMode();

  /**
   * Clicks and touch release both create their selection events through this factory.
   */
  static ModeSelectionEvent of(CameraMode mode) {
    return new AutoValue_ModeSelectionEvent(mode);
  }
}
