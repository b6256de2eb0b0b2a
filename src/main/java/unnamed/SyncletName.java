/*
 * Wraps a synclet's name so that two wrappers of the same string are equal and hash alike, as set
 * and map keys need.
 */
package unnamed;

/** The name that tells a synclet apart from the others. */
public final class SyncletName {
  public final String name;

  private SyncletName(String name) {
    this.name = name;
  }

  public static SyncletName of(String name) {
    return new SyncletName(name);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof SyncletName && ((SyncletName) other).name.equals(name);
  }

  @Override
  public int hashCode() {
    return name.hashCode();
  }

  /**
   * Gives the bare string, the same one that SyncStateStore uses as its preference key.
   */
  @Override
  public String toString() {
    return name;
  }
}
