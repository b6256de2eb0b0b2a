package unnamed;

import android.app.Application;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.pm.PackageStats;
import android.os.Process;
import android.os.storage.StorageManager;

/** Reads the sizes of the app's own package. */
public final class PackageStatsCapture {
  private PackageStatsCapture() {}

  /** The package's code, data and cache sizes, or null when they can't be read. */
  public static PackageStats capture(Application application) {
    try {
      StorageStatsManager manager = application.getSystemService(StorageStatsManager.class);
      StorageStats stats =
          manager.queryStatsForPackage(
              StorageManager.UUID_DEFAULT, application.getPackageName(), Process.myUserHandle());
      PackageStats packageStats = new PackageStats(application.getPackageName());
      packageStats.codeSize = stats.getAppBytes();
      packageStats.dataSize = stats.getDataBytes();
      packageStats.cacheSize = stats.getCacheBytes();
      return packageStats;
    } catch (Exception e) {
      return null;
    }
  }
}
