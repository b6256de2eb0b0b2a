package unnamed;

import java.io.File;

/** A class that schedules a task for wiping a directory. */
public final class DirectoryWiperScheduler {
  public final BlockingExecutor executor;
  public final DataStoreFactory handler;

  public DirectoryWiperScheduler(BlockingExecutor executor, DataStoreFactory handler) {
    this.executor = executor;
    this.handler = handler;
  }

  /**
   * Wipes the given directory. This deletes all the contents of the given directory, but it will
   * not delete the directory itself.
   */
  ListenableFuture2<Void> wipe(File directory) {
    return executor.submit(TracePropagation.propagateCallable(new DirectoryWiper(directory)));
  }
}
