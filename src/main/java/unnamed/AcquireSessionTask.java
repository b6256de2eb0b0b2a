/*
 * Takes a lock request from the camera session and registers a close of it with the closer on the
 * given executor, so the lock is released when the closer is. The same lock request is the task's
 * result.
 */
package unnamed;

import java.io.Closeable;
import java.util.concurrent.Executor;

/**
 * Acquires a FrameServer session and registers it to be closed on the given executor.
 */
public final class AcquireSessionTask implements krw {

  public final CameraSession sessionProvider;
  public final Executor executor;

  public AcquireSessionTask(CameraSession sessionProvider, Executor executor) {
    this.sessionProvider = sessionProvider;
    this.executor = executor;
  }

  @Override
  public Object a(ksd closer) throws InterruptedException, ControlException {
    CameraSession sessionProvider = this.sessionProvider;
    Executor executor = this.executor;
    LockRequest session = sessionProvider.acquireLock();
    // Registration follows the acquire at once, so a later failure in the chain still reaches the
    // close.
    closer.a((Closeable) () -> session.close(), executor);
    return session;
  }
}
