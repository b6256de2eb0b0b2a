/*
 * Single shared ThreadHolder subtype that adds no members of its own.
 */
package unnamed;

public final class NoOpFilter extends ThreadHolder {

  public static final NoOpFilter INSTANCE = new NoOpFilter();
}
