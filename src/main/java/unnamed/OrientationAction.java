package unnamed;

/** Stops the orientation listener when its subscriber goes away. */
public final class OrientationAction implements Action {
  private final OrientationDetector detector;

  public OrientationAction(OrientationDetector detector) {
    this.detector = detector;
  }

  @Override
  public void run() {
    detector.disable();
  }
}
