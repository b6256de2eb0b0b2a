package unnamed;

import android.media.MediaRecorder;

/** What a recording made with a camcorder profile is saved as. */
public final class CamcorderProfileInfo {
  /** The file name extension of the profile's container format, without the dot. */
  public final String extension;

  private CamcorderProfileInfo(String extension) {
    this.extension = extension;
  }

  public static CamcorderProfileInfo of(CamcorderProfileProxy profile) {
    switch (profile.fileFormat) {
      case MediaRecorder.OutputFormat.THREE_GPP:
        return new CamcorderProfileInfo("3gp");
      case MediaRecorder.OutputFormat.WEBM:
        return new CamcorderProfileInfo("webm");
      default:
        return new CamcorderProfileInfo("mp4");
    }
  }
}
