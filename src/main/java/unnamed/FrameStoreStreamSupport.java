package unnamed;

/** How far a camera supports the FrameStore stream, as a <frameStoreStreamSupport> element names it. */
public enum FrameStoreStreamSupport {
  NONE,
  PARTIAL,
  FULL;

  /** The support of the given name, exactly as {@link #name()} gives it. */
  public static FrameStoreStreamSupport fromName(String name) {
    return valueOf(name);
  }
}
