package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Threads of the camera stack. */
public final class ThreadUtils {
  private ThreadUtils() {}

  /** Checks that the caller runs on the main thread, as a fragment's constructor does. */
  public static void checkThread() {
    ThreadChecks.checkMainThread();
  }

  /** An executor that runs its tasks one at a time, in order, on one thread of the given name. */
  public static ExecutorService createExecutor(String name) {
    return Executors.newSingleThreadExecutor(ThreadFactories.namedFactory(name));
  }

  /**
   * A handler on the looper whose messages are asynchronous, so that sync barriers on the queue
   * don't hold them back (as NavViewUtils.createHandler gives); before API 28 a plain handler.
   */
  public static Handler createHandler(Looper looper) {
    return Build.VERSION.SDK_INT >= 28 ? Handler.createAsync(looper) : new Handler(looper);
  }
}
