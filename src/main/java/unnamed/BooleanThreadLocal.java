/*
 * Thread-local whose value on each thread starts as false until set.
 */
package unnamed;

final class BooleanThreadLocal extends ThreadLocal {
   public BooleanThreadLocal() {
   }

   @Override
   protected final Object initialValue() {
      return false;
   }
}
