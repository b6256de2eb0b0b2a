package unnamed;

import android.util.Log;

import com.belrorix.nloader.android.NLOader;

public class NativeLibraryLoader {
  /**
   * null means not tried yet. After the first attempt it keeps the result for good, including
   * failure.
   */
  public static volatile Boolean loadResult = null;
  public static volatile Throwable loadError = null;

  public static boolean load() {
    Boolean result = loadResult;
    if (result == null) {
      // The volatile read above skips the lock once a result exists. The second read inside keeps
      // two threads from loading twice.
      synchronized (NativeLibraryLoader.class) {
        result = loadResult;
        if (result == null) {
          boolean success = false;
          try {
            NLOader.initializeNativeComponent("snapcv");
            success = true;
          } catch (UnsatisfiedLinkError | SecurityException e) {
            Log.e("NativeLibraryLoader", "Failed to load native libraries: " + e.getMessage(), e);
            loadError = e;
            success = false;
          }
          loadResult = success;
          result = success;
        }
      }
    }

    return result;
  }
}
