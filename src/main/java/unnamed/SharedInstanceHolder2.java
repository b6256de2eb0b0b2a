/*
 * Holds a shared instance in INSTANCE, created when the class initializes.
 */
package unnamed;

public final class SharedInstanceHolder2 extends PoolFactory {
   public static final SharedInstanceHolder2 INSTANCE = new SharedInstanceHolder2();
}
