package unnamed;

import java.util.List;

/** The settings of a BOKEH camera: its suggested focus distance and the private tags to set. */
public final class BokehLensSettings {
  public final float focusDistanceMeters;
  public final List<PrivateTag> privateTags;

  public BokehLensSettings(float focusDistanceMeters, List<PrivateTag> privateTags) {
    this.focusDistanceMeters = focusDistanceMeters;
    this.privateTags = privateTags;
  }

  @Override
  public String toString() {
    return "BokehLensSettings{focusDistanceMeters=" + focusDistanceMeters + ", privateTags=" + privateTags + "}";
  }
}
