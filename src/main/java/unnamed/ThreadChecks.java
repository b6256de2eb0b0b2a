package unnamed;

import android.app.Application;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

/** Checks of the thread that runs a piece of code, and posting of work to the main thread. */
public final class ThreadChecks {
  private static Handler mainHandler;

  public static boolean isMainThread() {
    return Looper.getMainLooper().getThread() == Thread.currentThread();
  }

  public static void checkMainThread() {
    if (!isMainThread()) {
      throw new IllegalStateException("Must be called on the main thread");
    }
  }

  public static void checkNotMainThread() {
    if (isMainThread()) {
      throw new IllegalStateException("Must not be called on the main thread");
    }
  }

  public static void ensureMainThread() {
    checkMainThread();
  }

  public static void checkThread() {
    checkNotMainThread();
  }

  public static void check() {
    checkMainThread();
  }

  public static void verify() {
    checkMainThread();
  }

  public static void verifyConstructor() {
    checkMainThread();
  }

  public static void verifyCurrentThread() {
    checkNotMainThread();
  }

  public static void h() {
    checkMainThread();
  }

  public static void g() {
    checkNotMainThread();
  }

  public static void assertBackgroundThread() {
    checkNotMainThread();
  }

  /** The app's main process is the one that runs under the package's own name, with no ":suffix". */
  public static boolean isMainProcess() {
    String name = Application.getProcessName();
    return name == null || name.indexOf(':') < 0;
  }

  private static synchronized Handler mainHandler() {
    if (mainHandler == null) {
      mainHandler = new Handler(Looper.getMainLooper());
    }
    return mainHandler;
  }

  public static void post(Runnable runnable) {
    mainHandler().post(runnable);
  }

  public static void postDelayed(Runnable runnable, long delayMillis) {
    mainHandler().postDelayed(runnable, delayMillis);
  }

  /** Takes back work that was posted to the main thread and has not run yet. */
  public static void removeCallbacks(Runnable runnable) {
    mainHandler().removeCallbacks(runnable);
  }

  public static void runOnBackground(Runnable runnable) {
    AsyncTask.THREAD_POOL_EXECUTOR.execute(runnable);
  }
}
