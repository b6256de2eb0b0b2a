package unnamed;

import com.google.common.collect.Sets;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Static helpers for futures under short names: made ones (p, q, r), running work (s, t, u),
 * combining futures that all must succeed (w); c is the difference of two sets.
 */
public final class kmc {
  private kmc() {}

  /** The elements of the first set that the second lacks, as a view. */
  public static <E> Set<E> c(Set<E> set, Set<?> other) {
    return Sets.difference(set, other);
  }

  /** A future of null, for work that is already done. */
  public static <V> jxt<V> p() {
    return kug.p(null);
  }

  public static <V> jxt<V> q(Throwable failure) {
    return kug.o(failure);
  }

  public static <V> jxt<V> r(V value) {
    return kug.p(value);
  }

  /** Runs the task on the executor; the future completes when it has run. */
  public static jxt<Void> s(Runnable task, Executor executor) {
    return Futures2.submit(task, executor);
  }

  public static <V> jxt<V> t(Callable<V> callable, Executor executor) {
    return kug.t(callable, executor);
  }

  public static <V> jxt<V> u(krh<V> task, Executor executor) {
    return kug.u(task, executor);
  }

  @SafeVarargs
  public static <V> ktm<V> w(ktv<? extends V>... futures) {
    return kug.z(futures);
  }
}
