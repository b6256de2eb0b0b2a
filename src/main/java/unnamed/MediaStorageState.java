package unnamed;

/** The settings screen's state of the media storage choice: while changeBlocked is set, storage clicks are dropped. */
public final class MediaStorageState {
  public boolean changeBlocked;
}
