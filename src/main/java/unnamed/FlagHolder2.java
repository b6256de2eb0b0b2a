/*
 * Holds one boolean flag fixed at construction.
 */
package unnamed;

public final class FlagHolder2 {
  public FlagHolder2(boolean flag) {
    enabled = flag;
  }

  public final boolean enabled;
}
