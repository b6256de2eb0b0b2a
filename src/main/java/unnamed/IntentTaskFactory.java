package unnamed;

import android.content.Intent;

/** Factory interface for creating tasks to handle intents. */
public interface IntentTaskFactory {
  /**
   * Returns a future for the work started for the given intent.
   */
  ListenableFuture2<?> createTask(Intent intent);
}
