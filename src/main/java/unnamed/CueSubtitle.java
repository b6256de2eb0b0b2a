/*
 * Sample index holding at most one cue list, at time zero: positions from 0 onward see the cues,
 * and earlier positions see none.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class CueSubtitle implements SampleIndex {
  public static final CueSubtitle EMPTY = new CueSubtitle();

  public final List<TextBounds> cues;

  public CueSubtitle() {
    this.cues = Collections.emptyList();
  }

  public CueSubtitle(TextBounds cues) {
    this.cues = Collections.singletonList(cues);
  }

  /**
   * Reports one sample even for EMPTY, whose cue list is empty.
   */
  @Override public final int count() {
    return 1;
  }

  @Override public final int indexOfTime(long positionUs) {
    // A negative position gives 0, the sole sample still ahead; from 0 onward no later sample
    // exists, so the result is -1.
    return positionUs < 0 ? 0 : -1;
  }

  @Override public final long timeOfIndex(int index) {
    Preconditions.checkArgument(index == 0);
    return 0;
  }

  @Override public final List<TextBounds> samplesAt(long positionUs) {
    return positionUs >= 0 ? cues : Collections.emptyList();
  }
}
