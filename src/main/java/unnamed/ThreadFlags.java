/*
 * Static per-thread Boolean flag, false on each thread until set.
 */
package unnamed;

public final class ThreadFlags {
   public static final ThreadLocal<Boolean> enabledFlag = new BooleanThreadLocal();
}
