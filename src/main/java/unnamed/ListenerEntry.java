package unnamed;

import java.util.concurrent.Executor;

/**
 * Pairs a callback with the executor its events must be delivered on.
 */
final class ListenerEntry {

  final VolumeCallback listener;
  final Executor executor;

  public ListenerEntry(VolumeCallback listener, Executor executor) {
    this.listener = listener;
    this.executor = executor;
  }
}
