/*
 * Fieldless value type. Every instance is equal to every other, hashes to 0 and prints a null
 * attachment.
 */
package unnamed;

public final class OpenAttachment {

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    return o instanceof OpenAttachment && ObjectsUtil.equal(null, null);
  }

  @Override
  public final int hashCode() {
    return 0;
  }

  @Override
  public final String toString() {
    return "Open(attachment=" + null + ")";
  }
}
