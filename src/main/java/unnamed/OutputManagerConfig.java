/*
 * Holds the Android context used to open external Uris, a background executor, and the media store
 * that OutputManager.openDestination uses to create new video entries.
 */
package unnamed;

import android.content.Context;

/** Configuration parameters for Output Managers */
public final class OutputManagerConfig {
  public final Context context;

  public final ListeningExecutor backgroundExecutor;

  public final MediaStore mediaStore;

  public OutputManagerConfig(
      Context context,
      ListeningExecutor backgroundExecutor,
      MediaStore externalStorage) {
    this.context = context;
    this.backgroundExecutor = backgroundExecutor;
    this.mediaStore = externalStorage;
  }
}
