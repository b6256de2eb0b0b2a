/*
 * Value holder for one nullable margin resource id. Equality, hash and text are all based only on
 * that value.
 */
package unnamed;

public final class BottomMarginConfig2 {

  public final Integer bottomMarginRes;

  public BottomMarginConfig2(Integer bottomMarginRes) {
    this.bottomMarginRes = bottomMarginRes;
  }

  public final boolean equals(Object o) {
    // An object compared with itself is equal at once; any other object must be of this type and
    // have an equal bottomMarginRes.
    if (this != o) {
      if (o instanceof BottomMarginConfig2) {
        BottomMarginConfig2 bottomMarginConfig = (BottomMarginConfig2) o;
        if (!ObjectsUtil.equal(this.bottomMarginRes, bottomMarginConfig.bottomMarginRes)) {
          return false;
        }
      } else {
        return false;
      }
    }

    return true;
  }

  public final int hashCode() {
    // A null value hashes to 0; otherwise the result is the Integer's own hash, which is its int
    // value.
    return this.bottomMarginRes != null ? this.bottomMarginRes.hashCode() : 0;
  }

  public final String toString() {
    return "Configuration(bottomMarginRes=" + this.bottomMarginRes + ")";
  }

}
