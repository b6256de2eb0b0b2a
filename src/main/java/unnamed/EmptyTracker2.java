/*
 * Shared singleton RectFactory subclass that adds no state or behaviour.
 */
package unnamed;

public final class EmptyTracker2 extends RectFactory {
   public static final EmptyTracker2 INSTANCE = new EmptyTracker2();
}
