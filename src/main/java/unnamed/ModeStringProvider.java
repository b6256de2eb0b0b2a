/*
 * Maps a CameraMode to strings from the held Context: a title, which also serves as the button
 * name, a subtitle, and an accessibility content description. Each lookup switches on the enum
 * ordinal and throws IllegalArgumentException for any ordinal it has no string for. Subtitles also
 * cover ordinal 5, which the title and content description reject.
 */
package unnamed;

import android.content.Context;

/** Looks up the strings shown for each camera mode. */
public final class ModeStringProvider {
  /**
   * Strings come from this Context, so they follow its resources and locale.
   */
  public final Context context;

  public ModeStringProvider(Context context) {
    this.context = context;
  }

  /**
   * Switches on ordinal, so the order of CameraMode constants matters. Ordinals 1 to 4 and 6 have
   * a title; any other ordinal, including 5, throws.
   */
  public final String getModeTitle(CameraMode mode) {
    switch (mode.ordinal()) {
      case 1:
        return context.getString(R.string.mode_photo);
      case 2:
        return context.getString(R.string.mode_night_sight);
      case 3:
        return context.getString(R.string.mode_slow_motion);
      case 4:
        return context.getString(R.string.mode_motion_photo);
      case 6:
        return context.getString(R.string.mode_pip_video);
      default:
        // The message shows mode.getNumber(), not the ordinal that the switch tested.
        throw new IllegalArgumentException(
            String.format("The given mode %d is not supported", mode.getNumber()));
    }
  }

  /** The name on a mode's button in the capture screen's mode list: its title. */
  public final String getModeName(CameraMode mode) {
    return getModeTitle(mode);
  }

  public final String getModeSubtitle(CameraMode mode) {
    // Covers ordinal 5 as well: a mode at ordinal 5 gets mode_video_description here, while
    // getModeTitle and getModeContentDescription throw for it.
    switch (mode.ordinal()) {
      case 1:
        return context.getString(R.string.mode_photo_description);
      case 2:
        return context.getString(R.string.mode_night_sight_description);
      case 3:
        return context.getString(R.string.mode_slow_motion_description);
      case 4:
        return context.getString(R.string.mode_motion_photo_description);
      case 5:
        return context.getString(R.string.mode_video_description);
      case 6:
        return context.getString(R.string.mode_pip_video_description);
      default:
        throw new IllegalArgumentException(
            String.format("The given mode %d is not supported", mode.getNumber()));
    }
  }

  public final String getModeContentDescription(CameraMode mode) {
    // Same cases as getModeTitle; ordinal 0, ordinal 5 and anything above 6 throw.
    switch (mode.ordinal()) {
      case 1:
        return context.getString(R.string.mode_photo_content_description);
      case 2:
        return context.getString(R.string.mode_night_sight_content_description);
      case 3:
        return context.getString(R.string.mode_slow_motion_content_description);
      case 4:
        return context.getString(R.string.mode_motion_photo_content_description);
      case 6:
        return context.getString(R.string.mode_pip_video_content_description);
      default:
        throw new IllegalArgumentException(
            String.format("The given mode %d is not supported", mode.getNumber()));
    }
  }
}
