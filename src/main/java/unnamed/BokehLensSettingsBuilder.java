package unnamed;

import java.util.List;

/** Collects the parts of {@link BokehLensSettings}; a part left null is reported as missing. */
public final class BokehLensSettingsBuilder {
  public Float suggestedFocusDistanceMeters;
  public List<PrivateTag> privateTagList;

  public final void setPrivateTagList(List<PrivateTag> privateTagList) {
    if (privateTagList == null) {
      throw new NullPointerException("Null privateTagList");
    }
    this.privateTagList = privateTagList;
  }
}
