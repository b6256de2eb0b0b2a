/*
 * Records, for one file, whether the platform reports it as mounted and as removable. Any
 * exception thrown by either check is kept rather than propagated. fromFile builds instances,
 * equals and hashCode compare them by value, and toString lists the flags plus any captured
 * errors.
 */
package unnamed;

import java.io.File;

public final class StorageProbe {
   private File file;
   private boolean isMounted;
   private Throwable mountError;
   private boolean isRemovableMedia;
   private Throwable removableError;

   public StorageProbe() {
   }

   public StorageProbe(File file, boolean isMounted, Throwable mountError, boolean isRemovableMedia, Throwable removableError) {
      this.file = file;
      this.isMounted = isMounted;
      this.mountError = mountError;
      this.isRemovableMedia = isRemovableMedia;
      this.removableError = removableError;
   }

   public static StorageProbe fromFile(File file) {
      Throwable mountError;
      boolean isMounted;
      // A failed check is stored as false plus its Throwable, so the second check still runs and a
      // probe is always returned.
      try {
         isMounted = StorageEnvironment.isMounted(file);
         mountError = null;
      } catch (Throwable e) {
         mountError = e;
         isMounted = false;
      }

      Throwable removableError;
      boolean isRemovableMedia;
      try {
         // Environment.isExternalStorageRemovable(File) throws IllegalArgumentException for a path
         // that is not on a known storage device; that exception lands in removableError.
         isRemovableMedia = StorageEnvironment.isRemovableFile(file);
         removableError = null;
      } catch (Throwable e) {
         removableError = e;
         isRemovableMedia = false;
      }

      return new StorageProbe(file, isMounted, mountError, isRemovableMedia, removableError);
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         if (other instanceof StorageProbe) {
            StorageProbe that = (StorageProbe)other;
            // file must be non-null on both sides. Errors match through Throwable.equals, which is
            // identity unless an exception class overrides it.
            if (this.file.equals(that.file)
               && this.isMounted == that.isMounted
               && (this.mountError == null ? that.mountError == null : this.mountError.equals(that.mountError))
               && this.isRemovableMedia == that.isRemovableMedia) {
               return this.removableError == null ? that.removableError == null : this.removableError.equals(that.removableError);
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Uses the same scheme as StorageInfo: multiplier 1000003, 1231 and 1237 for the flags, and
      // 0 for a missing error.
      int hash = ((this.file.hashCode() ^ 1000003) * 1000003 ^ (this.isMounted ? 1231 : 1237)) * 1000003;
      hash = ((hash ^ (this.mountError == null ? 0 : this.mountError.hashCode())) * 1000003 ^ (this.isRemovableMedia ? 1231 : 1237)) * 1000003;
      return hash ^ (this.removableError == null ? 0 : this.removableError.hashCode());
   }

   @Override
   public final String toString() {
      String path = this.file.getPath();
      Boolean mounted = this.isMounted;
      Boolean removable = this.isRemovableMedia;
      StringBuilder builder = new StringBuilder();
      // Example: "/storage/emulated/0, m=true, r=false, ". The me= and re= parts follow only for
      // errors that were caught, and the trailing separator stays even when there are none.
      builder.append(String.format("%s, m=%s, r=%s, ", path, mounted, removable));
      if (this.mountError != null) {
         builder.append(String.format("me=%s", this.mountError));
      }

      if (this.removableError != null) {
         builder.append(String.format("re=%s", this.removableError));
      }

      return builder.toString();
   }
}
