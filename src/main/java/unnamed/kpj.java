package unnamed;

/** Hears a retrier's attempts: a when it is done, b when an attempt starts, c before a retry, d on the failure it gives up on. */
public interface kpj<V> {
  void a(kpk<? extends V> retrier);

  void b(kpk<? extends V> retrier);

  void c(kpk<? extends V> retrier, Exception failure, long waitMillis);

  void d(kpk<? extends V> retrier, Exception failure);
}
