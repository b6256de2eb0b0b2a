package unnamed;

import android.util.Range;

/** What the camera controls read of one camera: its exposure compensation range, in EV steps. */
public final class CameraInfo {

  public final Range<Integer> evCompRange;

  public CameraInfo(Range<Integer> evCompRange) {
    this.evCompRange = evCompRange;
  }
}
