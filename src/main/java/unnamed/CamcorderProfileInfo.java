package unnamed;

/** What a recording made with a camcorder profile is saved as. */
public final class CamcorderProfileInfo {
  /** The file name extension of the profile's container format, without the dot. */
  public final String extension;

  private CamcorderProfileInfo(String extension) {
    this.extension = extension;
  }

  /**
   * MPEG-4 whatever the profile's file format: the recorders write MPEG-4 and the media store rows
   * say video/mp4 (CreateVideoTask, CommitAction).
   */
  public static CamcorderProfileInfo of(CamcorderProfileProxy profile) {
    return new CamcorderProfileInfo("mp4");
  }
}
