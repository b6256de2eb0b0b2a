/*
 * A single shared instance with no state; the private constructor prevents any other instances.
 */
package unnamed;

public final class UtilityHolder {
  public static final UtilityHolder INSTANCE = new UtilityHolder();

  private UtilityHolder() {}
}
