/*
 * Async step that fails with ClosedCameraException if the video manager is closed, otherwise runs
 * the stored callable and casts its result to ksh; both arguments are ignored.
 */
package unnamed;

import java.util.concurrent.Callable;

/** Runs the callable after checking that the manager is still open. */
public final class CallableStep implements kru {
  public final VideoCameraManagerImpl manager;
  public final Callable callable;

  public CallableStep(final VideoCameraManagerImpl impl, final Callable callable) {
    this.manager = impl;
    this.callable = callable;
  }

  @Override
  public final ksh a(final ksd transformContext, final Object o) throws Exception {
    final VideoCameraManagerImpl manager = this.manager;
    final Callable callable = this.callable;
    manager.checkNotClosed();
    return (ksh) callable.call();
  }
}
