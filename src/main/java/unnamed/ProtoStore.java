package unnamed;

import java.util.concurrent.Executor;

/** A store that keeps one value, a proto message, and hands it out and changes it as futures. */
public interface ProtoStore<T> {
  /** The stored value. */
  ktv<T> getData();

  /** Replaces the stored value by the function's result on it, run on the executor. */
  ktv<T> updateData(kah<T, T> function, Executor executor);
}
