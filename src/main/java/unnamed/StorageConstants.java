package unnamed;

import android.net.Uri;

/**
 * Shared storage constants.
 */
public final class StorageConstants {

  /**
   * 500 * 1024 = 512000.
   */
  public static final Integer CHUNK_SIZE = 500 * 1024;

  public static final Uri MEDIA_URI = Uri.parse("content://media");
}
