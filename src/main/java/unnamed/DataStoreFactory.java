package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/** Makes the app's data stores; the stores that it makes keep their files in the app's context. */
public final class DataStoreFactory {
  public final Context context;

  public DataStoreFactory(Context context) {
    this.context = context;
  }

  /** A store that holds its value in memory, starting at the given one. */
  public <T> ProtoStore<T> create(T initialValue) {
    return new MemoryStore<>(initialValue);
  }

  private static final class MemoryStore<T> implements ProtoStore<T> {
    private T value;

    MemoryStore(T value) {
      this.value = value;
    }

    @Override
    public synchronized ListenableFuture2<T> getData() {
      return kug.p(value);
    }

    /** Updates run one at a time, each on the value that the one before it left. */
    @Override
    public ListenableFuture2<T> updateData(Function2<T, T> function, Executor executor) {
      return CloseableFactory.submit(() -> {
        synchronized (this) {
          value = function.apply(value);
          return value;
        }
      }, executor);
    }
  }
}
