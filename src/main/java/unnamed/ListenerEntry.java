package unnamed;

import java.util.concurrent.Executor;

/**
 * Pairs a callback with the executor its events must be delivered on.
 */
final class ListenerEntry {

  final VolumeCallback listener;
  final Executor executor;
  /** The executor's name, where the listener is the key that the entry is kept under. */
  final String executorName;

  public ListenerEntry(VolumeCallback listener, Executor executor) {
    this.listener = listener;
    this.executor = executor;
    this.executorName = null;
  }

  public ListenerEntry(Executor executor, String executorName) {
    this.listener = null;
    this.executor = executor;
    this.executorName = executorName;
  }
}
