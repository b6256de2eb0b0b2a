/*
 * Holder for a lens source with a fixed UNKNOWN source name. Equality, hash and text vary only
 * with the lens.
 */
package unnamed;

public class LensContent {
  public LensSource lens;

  public LensContent() {
  }

  public LensContent(LensSource lens) {
    this.lens = lens;
    // Reading the name fails fast on a null lens.
    String name = lens.id;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof LensContent)) {
      return false;
    }
    LensContent other = (LensContent) obj;

    // The second check compares two identical literals, so the result rests on the lens alone.
    return ObjectsUtil.equals(lens, other.lens)
        && ObjectsUtil.equals("UNKNOWN", "UNKNOWN");
  }

  @Override
  public int hashCode() {
    // A null lens hashes as 0. The result is then multiplied by 31 and the constant hash of
    // UNKNOWN is added.
    return (
        (lens == null ? 0 : lens.hashCode()) * 31 + "UNKNOWN".hashCode()
    );
  }

  @Override
  public String toString() {
    return "Content(lensId=" + lens + ", sourceName=UNKNOWN)";
  }
}
