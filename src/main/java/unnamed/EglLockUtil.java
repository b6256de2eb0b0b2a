/*
 * Runs NativeLoader on class initialization and holds a volatile counter starting at 1.
 */
package unnamed;

public final class EglLockUtil {
  static {
    NativeLoader.load(EglLockUtil.class, "EGLLockUtil");
  }

  public static volatile int lockCount = 1;
}
