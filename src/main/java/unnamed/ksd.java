package unnamed;

import java.util.concurrent.Executor;

/**
 * The closer of a closing future (ksh): each step of the chain gets it, registers with a what it
 * opens, and the chain closes all of it once the chain is done. Closing the closer itself closes
 * all that it holds, so one closer may be registered with another.
 */
public class ksd extends TransformContext implements AutoCloseable {

  /** Registers the closeable to be closed on the executor when the chain is done, and returns it. */
  public <C extends AutoCloseable> C a(C closeable, Executor executor) {
    return eventuallyClose(closeable, executor);
  }

  @Override
  public void close() {
    closeAll();
  }
}
