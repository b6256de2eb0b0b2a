package unnamed;

import java.util.concurrent.Executor;

/**
 * A store that keeps one value, a proto message, and hands it out and changes it as futures. As a
 * FutureSource it fetches the stored value.
 */
public interface ProtoStore<T> extends FutureSource<T> {
  /** The stored value. */
  ListenableFuture2<T> getData();

  @Override
  default ktv<T> fetch() {
    return getData();
  }

  /** Replaces the stored value by the function's result on it, run on the executor. */
  ListenableFuture2<T> updateData(Function2<T, T> function, Executor executor);

  /** Like updateData, for a caller that waits only for the write: the future gives null. */
  default ListenableFuture2<Void> submit(Function2<T, T> function, Executor executor) {
    return kqz.f(updateData(function, executor), ExecutorHelper.<T, Void>toNull(), DirectExecutor.INSTANCE);
  }
}
