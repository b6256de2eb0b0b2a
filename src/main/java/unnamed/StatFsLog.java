/*
 * Holds the logger that StorageVolume2 uses when a StatFs query fails.
 */
package unnamed;

final class StatFsLog {
   public static final Logger2 logger = Logger2.forClassName("com/google/android/libraries/storage/storagelib/api/impl/SafeStatFs");
}
