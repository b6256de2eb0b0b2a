/*
 * Pairs each recording resolution constant with one of CamcorderProfile's QUALITY_TIME_LAPSE_
 * constants, and indexes these pairs by resolution in an EnumMap. The map is filled once, when the
 * enum class is first initialized.
 */
package unnamed;

import android.media.CamcorderProfile;
import java.util.EnumMap;
import java.util.Map;

/**
 * The time-lapse camcorder profile quality of each recording resolution: the profile used when
 * frames are captured more slowly than they are encoded.
 */
public enum ProfileQualityEntry {
  QCIF(ConfigListener.RES_QCIF, CamcorderProfile.QUALITY_TIME_LAPSE_QCIF),
  QVGA(ConfigListener.RES_QVGA, CamcorderProfile.QUALITY_TIME_LAPSE_QVGA),
  CIF(ConfigListener.RES_CIF, CamcorderProfile.QUALITY_TIME_LAPSE_CIF),
  P480(ConfigListener.RES_480P, CamcorderProfile.QUALITY_TIME_LAPSE_480P),
  P720(ConfigListener.RES_720P, CamcorderProfile.QUALITY_TIME_LAPSE_720P),
  P1080(ConfigListener.RES_1080P, CamcorderProfile.QUALITY_TIME_LAPSE_1080P),
  P2160(ConfigListener.RES_2160P, CamcorderProfile.QUALITY_TIME_LAPSE_2160P);

  /**
   * Filled in the static block because enum constructors cannot touch a static field of their own
   * enum. A resolution not listed here gets null from get.
   */
  public static final Map<ConfigListener, ProfileQualityEntry> QUALITY_BY_RESOLUTION =
      new EnumMap<>(ConfigListener.class);

  static {
    // Each entry has a different resolution, so no put overwrites another.
    for (ProfileQualityEntry entry : values()) {
      QUALITY_BY_RESOLUTION.put(entry.resolution, entry);
    }
  }

  public final ConfigListener resolution;
  public final int quality;

  ProfileQualityEntry(ConfigListener resolution, int quality) {
    this.resolution = resolution;
    this.quality = quality;
  }
}
