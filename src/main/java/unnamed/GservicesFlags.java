package unnamed;

import android.os.Build;

/**
 * What the storage code asks of the platform: the SDK level it runs on, and the two media-store
 * features that follow from it (scoped storage from Q, the date_expires column from R).
 */
public final class GservicesFlags {
  public static final GservicesFlags INSTANCE = new GservicesFlags();

  public static boolean isAtLeast(int sdk) {
    return Build.VERSION.SDK_INT >= sdk;
  }

  public boolean isAtLeastN() {
    return isAtLeast(Build.VERSION_CODES.N);
  }

  public boolean isAtLeastQ() {
    return isAtLeast(Build.VERSION_CODES.Q);
  }

  public boolean isAtLeastR() {
    return isAtLeast(Build.VERSION_CODES.R);
  }

  public boolean scopedStorageEnabled() {
    return isAtLeastQ();
  }

  public boolean dateExpiresEnabled() {
    return isAtLeastR();
  }
}
