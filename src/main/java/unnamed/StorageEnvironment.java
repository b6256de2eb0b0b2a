/*
 * Thin static wrappers over the platform's Environment and Context storage calls. One instance
 * method registers a broadcast receiver on the held context.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Environment;
import android.os.Handler;

import java.io.File;

public final class StorageEnvironment {
   private final Context context;

   public StorageEnvironment(Context context) {
      this.context = context;
   }

   public static final File[] getAppFilesDirs(Context context) {
      File[] ret;
      try {
         ret = context.getExternalFilesDirs(null);
      } catch (NullPointerException | ArrayIndexOutOfBoundsException e) {
         ret = new File[]{};
      }
      return ret;
   }

   public static final Boolean isMounted(File dir) {
      // "mounted" is the value of Environment.MEDIA_MOUNTED. Calling equals on the literal also
      // copes with a null state.
      return "mounted".equals(Environment.getExternalStorageState(dir));
   }

   public static final Boolean isRemovableStorage() {
      return Environment.isExternalStorageRemovable();
   }

   public static final Boolean isRemovableFile(File dir) {
      return Environment.isExternalStorageRemovable(dir);
   }

   public final void registerStorageReceiver(BroadcastReceiver receiver, IntentFilter filter, Handler schedule) {
      // A null permission means senders need no permission. onReceive runs on the given Handler's
      // thread, or on the main thread when the handler is null.
      this.context.registerReceiver(receiver, filter, null, schedule);
   }
}
