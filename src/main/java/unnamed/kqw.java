package unnamed;

import com.google.common.util.concurrent.AbstractListeningExecutorService;
import java.util.concurrent.Callable;

/** The base of an executor service whose submissions return listenable futures (kty). */
public abstract class kqw extends AbstractListeningExecutorService implements kty {
  protected kqw() {}

  @Override
  public ktv<?> submit(Runnable task) {
    return jxt.f(super.submit(task));
  }

  @Override
  public <T> ktv<T> submit(Runnable task, T result) {
    return jxt.f(super.submit(task, result));
  }

  @Override
  public <T> ktv<T> submit(Callable<T> task) {
    return jxt.f(super.submit(task));
  }
}
