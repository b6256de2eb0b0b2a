package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/** Collects what a retrier runs on: its scheduler (none at first), its ticker and its listener (one that does nothing). */
public final class kph<V> {
  public kao<ScheduledExecutorService> a = kao.f(null);
  public kbj b = System::nanoTime;
  @SuppressWarnings("unchecked")
  public kpj<V> c = (kpj<V>) kpk.a;
}
