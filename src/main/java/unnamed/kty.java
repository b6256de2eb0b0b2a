package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/** An executor service whose submissions return listenable futures. */
public interface kty extends ExecutorService {
  @Override
  <T> ktv<T> submit(Callable<T> task);

  @Override
  ktv<?> submit(Runnable task);

  @Override
  <T> ktv<T> submit(Runnable task, T result);
}
