package unnamed;

import android.content.Context;

/** Holds the context through which StorageRootsFinder reaches the storage service. */
public final class TaskRunner {
  public final Context context;

  public TaskRunner(Context context) {
    this.context = context;
  }
}
