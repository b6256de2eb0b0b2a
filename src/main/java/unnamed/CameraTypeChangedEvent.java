package unnamed;

/** Sent when the user picks an HDR mode in the quick settings or the HDR details. */
public final class CameraTypeChangedEvent implements Event2 {
  public final HdrMode hdrMode;

  public CameraTypeChangedEvent(HdrMode hdrMode) {
    this.hdrMode = hdrMode;
  }
}
