/*
 * Scores a track from its selection flags and support values. compareTo ranks true above false and
 * larger numbers above smaller ones, checking fields in a fixed priority, so a preferred track
 * sorts later.
 */
package unnamed;

/**
 * Score for a track to determine its selection eligibility, preference and support.
 */
public final class TrackScore implements Comparable<TrackScore> {

  public final boolean isForced;
  public final boolean isUsable;
  public final boolean isDefault;
  public final boolean isExtra;
  public final boolean isLocked;
  public final int languageScore;
  public final int roleScore;
  public final int stringScore;

  public TrackScore(RendererFormat format, ParcelableSettings parameters, int trackTypeSupport, String selectedAudioLanguage) {
    this.isLocked = false;
    // The field isForced comes from trackTypeSupport, not from the format's forced bit, which is
    // read into a local below.
    this.isForced = TrackSelectionUtil.isFormatHandled(trackTypeSupport, false);
    int selectionFlags = format.selectionFlags;
    // Bit 1 of selectionFlags sets isDefault, and bit 2 sets the local forced flag.
    this.isDefault = (selectionFlags & 1) != 0;
    boolean isForced = (selectionFlags & 2) != 0;
    this.languageScore = TrackSelectionUtil.getFormatSupport(format, parameters.subtitle, false);
    // Integer.bitCount(0) is 0, so roleScore is 0 for every score.
    this.roleScore = Integer.bitCount(0);
    // Example: languageScore 3 with bit 2 clear gives true, and languageScore 0 with bit 2 set
    // also gives true. languageScore 3 with bit 2 set gives false.
    this.isExtra = (languageScore > 0 && !isForced) || (languageScore == 0 && isForced);
    this.stringScore = TrackSelectionUtil.getFormatSupport(format, selectedAudioLanguage,
        TrackSelectionUtil.normalizeString(selectedAudioLanguage) == null);
    this.isUsable =
        languageScore > 0
            || (parameters.subtitle == null && roleScore > 0)
            || isDefault
            || (isForced && stringScore > 0);
  }

  @Override
  public int compareTo(TrackScore other) {
    // Priority order is isForced, languageScore, roleScore, isDefault, isExtra, then stringScore.
    // isUsable and isLocked never affect the ordering.
    if (this.isForced != other.isForced) {
      return this.isForced ? 1 : -1;
    }
    if (this.languageScore != other.languageScore) {
      return TrackSelectionUtil.compareInts(this.languageScore, other.languageScore);
    }
    if (this.roleScore != other.roleScore) {
      return TrackSelectionUtil.compareInts(this.roleScore, other.roleScore);
    }
    if (this.isDefault != other.isDefault) {
      return this.isDefault ? 1 : -1;
    }
    if (this.isExtra != other.isExtra) {
      return this.isExtra ? 1 : -1;
    }
    if (this.stringScore != other.stringScore) {
      return TrackSelectionUtil.compareInts(this.stringScore, other.stringScore);
    }
    return 0;
  }
}
