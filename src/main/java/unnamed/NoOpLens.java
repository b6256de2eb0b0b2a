/*
 * Holds one shared NoOpLens instance; the class adds no members.
 */
package unnamed;

public final class NoOpLens extends AbstractEvent {
  public static final NoOpLens INSTANCE = new NoOpLens();

}
