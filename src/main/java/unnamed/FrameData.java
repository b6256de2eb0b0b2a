package unnamed;

/**
 * One frame that a camera stream or the renderer hands on, known by the time at which the sensor
 * began its exposure.
 */
public abstract class FrameData {

  /** In nanoseconds, as the capture result's SENSOR_TIMESTAMP gives it; -1 when none is known. */
  public final long timestamp;

  protected FrameData(long timestamp) {
    this.timestamp = timestamp;
  }

  /** A frame that keeps its own time (a lens frame: IdentityTransform and its subclasses). */
  protected FrameData() {
    this(-1L);
  }
}
