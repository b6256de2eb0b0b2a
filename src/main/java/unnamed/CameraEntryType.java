package unnamed;

/** The kind of camera that an XML-configured camera entry describes, as its <cameraType> names it. */
public enum CameraEntryType {
  PRIMARY,
  BOKEH,
  MACRO,
  ULTRA_WIDE,
  TELEPHOTO;

  /** The type of the given name, exactly as {@link #name()} gives it. */
  public static CameraEntryType fromName(String name) {
    return valueOf(name);
  }
}
