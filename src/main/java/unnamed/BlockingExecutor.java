package unnamed;

import java.util.concurrent.Callable;

/** The executor for blocking work (disk, decoding), under the name its users give it. */
public interface BlockingExecutor extends ktz {
  @Override
  <T> ListenableFuture<T> submit(Callable<T> task);
}
