/*
 * Holds the list of lens requests for the front group and returns it from getLenses. Equality,
 * hash code and toString depend only on that list, and a null list hashes to 0.
 */
package unnamed;

import java.util.List;

public final class FrontLenses extends LensGroup {

  public final List<LensRequest> lenses;

  public FrontLenses(List<LensRequest> list) {
    this.lenses = list;
  }

  @Override
  public final List<LensRequest> getLenses() {
    return this.lenses;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof FrontLenses) || !ObjectsUtil.areEqual(this.lenses, ((FrontLenses) object).lenses)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    List<LensRequest> lensList = this.lenses;
    if (lensList != null) {
      return lensList.hashCode();
    }
    return 0;
  }

  @Override
  public final String toString() {
    return "Front(lenses=" + this.lenses + ")";
  }
}
