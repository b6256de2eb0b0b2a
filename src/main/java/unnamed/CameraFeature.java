package unnamed;

/** The stack of camera features that a capture mode runs on; a camera may ban some of them. */
public enum CameraFeature {
  UNKNOWN,
  PHOTO,
  VIDEO,
  HDR,
  NIGHT_MODE
}
