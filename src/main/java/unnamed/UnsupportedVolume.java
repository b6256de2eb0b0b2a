/*
 * A StorageSpace and StorageRoot whose three methods each throw NullPointerException instead of
 * returning a value.
 */
package unnamed;

import java.io.File;

public final class UnsupportedVolume implements StorageSpace, StorageRoot {
   @Override
   public final File getRoot() {
      throw null;
   }

   @Override
   public final long getAvailableBytes() {
      throw null;
   }

   @Override
   public final long getTotalBytes() {
      throw null;
   }
}
