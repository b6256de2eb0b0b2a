/*
 * A single shared instance of a RangeFactory subclass that adds no members.
 */
package unnamed;

public final class NoOpHolder extends RangeFactory {
  public static final NoOpHolder INSTANCE = new NoOpHolder();
}
