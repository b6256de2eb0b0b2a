/*
 * Reads purge settings once, when the class loads. Purging is on by default and is read from a
 * system property; the period in seconds comes from RxProperties. When purging is on, one shared
 * single-thread executor runs PurgeTask at that fixed rate. newScheduledExecutor records the
 * executors it makes in purgeableExecutors, and only when purging is on.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class ExecutorPurger {

  public static final AtomicReference<ScheduledExecutorService> sharedPurgeExecutor;
  public static final Map<ScheduledThreadPoolExecutor, Object> purgeableExecutors;

  /** Enables or disables the purging. */
  public static final boolean purgeEnabled;
  /** The purge frequency in seconds. */
  public static final int purgePeriodSeconds;

  static {
    sharedPurgeExecutor = new AtomicReference<>();
    purgeableExecutors = new ConcurrentHashMap<>();
    RxProperties properties = new RxProperties<>((short[][][]) null);
    int purgeEnabled1;
    try {
      String property = System.getProperty("rx2.purge-enabled");
      // A missing property, or any failure while reading it, leaves purging on; otherwise only the
      // exact string "true" turns it on, so "TRUE" or "yes" turn it off.
      if (property == null) {
        purgeEnabled1 = 1;
      } else {
        purgeEnabled1 = "true".equals(property) ? 1 : 0;
      }
    } catch (Throwable th) {
      purgeEnabled1 = 1;
    }
    purgeEnabled = purgeEnabled1 != 0;

    // The default is 1 second, and it is kept when the property is absent or unparsable, e.g.
    // "abc" makes parseInt throw and the catch swallows it.
    int purgePeriodSeconds1 = 1;
    if (purgeEnabled) {
      try {
        String s = (String) properties.get("rx2.purge-period-seconds");
        if (s != null) {
          purgePeriodSeconds1 = Integer.parseInt(s);
        }
      } catch (Throwable th) {
      }
    }
    purgePeriodSeconds = purgePeriodSeconds1;

    if (purgeEnabled) {
      // The executor goes into the slot only through compareAndSet on an empty slot. If it loses,
      // it shuts itself down, and the next pass finds the slot filled and exits.
      while (true) {
        AtomicReference<ScheduledExecutorService> sharedExecutor = ExecutorPurger.sharedPurgeExecutor;
        if (sharedExecutor.get() == null) {
          ScheduledExecutorService service = Executors.newScheduledThreadPool(1, new PriorityThreadFactory("RxSchedulerPurge", 5, false));
          if (sharedExecutor.compareAndSet(null, service)) {
            PurgeTask purgeTask = new PurgeTask((float[][][]) null);
            long interval = (long) purgePeriodSeconds;
            // The first run comes one period after start: with a period of 1 it runs at 1 s, 2 s,
            // 3 s and so on.
            service.scheduleAtFixedRate(purgeTask, interval, interval, TimeUnit.SECONDS);
            break;
          } else {
            service.shutdownNow();
          }
        } else {
          break;
        }
      }
    }
  }

  /**
   * Creates a single-threaded scheduled executor and registers it for purging when purging is
   * enabled.
   *
   * @param threadFactory the factory for the executor's thread
   */
  public static ScheduledExecutorService newScheduledExecutor(ThreadFactory threadFactory) {
    ScheduledExecutorService scheduledExecutorService = Executors.newScheduledThreadPool(1, threadFactory);
    // Only ScheduledThreadPoolExecutor instances are recorded, keyed and valued by the same
    // executor. Other implementations are returned without being recorded.
    if (purgeEnabled && (scheduledExecutorService instanceof ScheduledThreadPoolExecutor)) {
      ScheduledThreadPoolExecutor threadPoolExector = (ScheduledThreadPoolExecutor) scheduledExecutorService;
      purgeableExecutors.put(threadPoolExector, scheduledExecutorService);
    }
    return scheduledExecutorService;
  }
}
