package unnamed;

/** How the text of a read-aloud request is read: as it was found. */
public enum TextMode {
  TEXT_MODE_ORIGINAL
}
