/*
 * Exposes a shared instance of this Strings subclass, built during class initialization.
 */
package unnamed;

public final class DefaultHolder2 extends Strings {
   public static final DefaultHolder2 INSTANCE;

   static {
      INSTANCE = new DefaultHolder2();
   }
}
