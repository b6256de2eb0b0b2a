/*
 * Shared single instance of an event subclass that carries no data.
 */
package unnamed;

public final class DisposedSentinel extends AbstractEvent {
  public static final DisposedSentinel INSTANCE = new DisposedSentinel();
}
