/*
 * A storage volume fixed at construction to a root directory and a type, with a file Uri for that
 * root. It reports its state through Environment and its space through StatFs. When StatFs cannot
 * be created for the root, it uses java.io.File space queries.
 */
package unnamed;

import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public final class StorageVolume2 implements StorageSpace, StorageRoot {
   protected volatile File root;
   protected final StorageType type;
   protected volatile Uri rootUri;
   private volatile long cachedTotal;

   public StorageVolume2(File file, StorageType type) {
      this.root = file;
      this.type = type;
      this.rootUri = Uri.fromFile(file);
      this.cachedTotal = -1L;
   }

   @Override
   public final File getRoot() {
      throw null;
   }

   /** The volume's state as the platform reports it for its root, such as "mounted". */
   public final String status() {
      return Environment.getExternalStorageState(this.root);
   }

   @Override
   public final long getAvailableBytes() {
      // This is a filesystem query, so ThreadChecks rejects the main thread.
      ThreadChecks.checkNotMainThread();
      File root = this.root;
      // StatFs's constructor throws IllegalArgumentException when the path cannot be queried. Any
      // Throwable here is logged, and the answer then comes from java.io.File.
      try {
         StatFs fs = new StatFs(root.getPath());
         fs.getTotalBytes();
         fs.getFreeBytes();
         return fs.getAvailableBytes();
      } catch (Throwable thr) {
         LogHelper.log(StatFsLog.logger.atWarning(), "Unable to create StatFs object.", "com/google/android/libraries/storage/storagelib/api/impl/SafeStatFs", "<init>", '*', "SafeStatFs.java");
         root.getTotalSpace();
         root.getFreeSpace();
         // File.getUsableSpace returns 0 when the path does not exist, so a missing root reads as
         // zero bytes instead of failing.
         return root.getUsableSpace();
      }
   }

   @Override
   public final long getTotalBytes() {
      // Same guard and fallback as getAvailableBytes, but this returns the total size.
      ThreadChecks.checkNotMainThread();
      File root = this.root;
      try {
         StatFs fs = new StatFs(root.getPath());
         long totalBytes = fs.getTotalBytes();
         fs.getFreeBytes();
         fs.getAvailableBytes();
         return totalBytes;
      } catch (Throwable thr) {
         LogHelper.log(StatFsLog.logger.atWarning(), "Unable to create StatFs object.", "com/google/android/libraries/storage/storagelib/api/impl/SafeStatFs", "<init>", '*', "SafeStatFs.java");
         // File.getTotalSpace also returns 0 for a missing path.
         long totalSpace = root.getTotalSpace();
         root.getFreeSpace();
         root.getUsableSpace();
         return totalSpace;
      }
   }
}
