package unnamed;

/** What a capture made: a photo, a video, or something not known. */
public enum MediaType {
  IMAGE,
  VIDEO,
  UNKNOWN
}
