package unnamed;

public final class EglLockUtil {
  static {
    NativeLibraries.INSTANCE.load("EGLLockUtil");
  }

  public static volatile int lockCount = 1;
}
