/*
 * Runs off the main thread to capture the app's package storage sizes and record them as a metric.
 * It returns a completed empty future when config turns capture off, when storage is inaccessible,
 * when the last stored send time is within the minimum interval, or when the recorder declines; a
 * null capture yields a failed future. Otherwise it copies eight PackageStats sizes into a package
 * message, nests it in a metric message, stores the current elapsed time as the last send time,
 * and passes the metric to the collector's recorder.
 */
package unnamed;

import android.app.Application;
import android.content.pm.PackageStats;
import android.os.SystemClock;

/** Captures the package sizes and records them, at most once per minimum interval. */
public final class PackageMetricTask implements AsyncWork {
  public final PackageMetricCollector collector;

  public PackageMetricTask(PackageMetricCollector collector) {
    this.collector = collector;
  }

  @Override
  public ListenableFuture2 call() {
    PackageMetricCollector collector = this.collector;
    // The skipCapture flag is read from the current config on each run, before any storage or
    // thread checks.
    if (collector.configProvider.get().skipCapture) {
      return CompletedFuture.EMPTY;
    }
    if (!ContextChecks.canAccessStorage(collector.application)) {
      return CompletedFuture.EMPTY;
    }
    // Guards that the preference reads and stats capture below run off the main thread.
    ThreadChecks.checkNotMainThread();
    SharedPrefsStorage storage = collector.storage;
    long minIntervalMillis = PackageMetricCollector.MIN_INTERVAL_MILLIS;
    ThreadChecks.checkNotMainThread();
    // If storage cannot be accessed the interval check is skipped and recording continues.
    if (ContextChecks.canAccessStorage(storage.context)) {
      long namedLong;
      if (ContextChecks.canAccessStorage(storage.context)) {
        // -1 is the marker for no stored send time; stored values are elapsedRealtime readings,
        // not wall-clock times.
        namedLong =
            storage.sharedPreferencesProvider.get().getLong("primes.packageMetric.lastSendTime", -1L);
      } else {
        namedLong = -1L;
      }
      // elapsedRealtime counts from device boot, so a stored value above it comes from before a
      // reboot.
      long clockDiff = SystemClock.elapsedRealtime();
      if (clockDiff < namedLong) {
        // The stored send time lies in the future, so it is discarded.
        storage
            .sharedPreferencesProvider
            .get()
            .edit()
            .remove("primes.packageMetric.lastSendTime")
            .commit();
        namedLong = -1L;
      }
      // Example: stored 1,000,000 and now 40,000,000 gives 40,000,000 <= 44,200,000, so it returns
      // early; recording resumes once now passes 44,200,000.
      if ((namedLong != -1L) && (clockDiff <= namedLong + minIntervalMillis)) {
        return CompletedFuture.EMPTY;
      }
    }
    // Lets the recorder refuse before any stats are captured or any send time is written.
    if (!collector.transport.shouldRecord(null)) {
      return CompletedFuture.EMPTY;
    }
    Application application = collector.application;
    ThreadChecks.checkNotMainThread();
    PackageStats stats = PackageStatsCapture.capture(application);
    // The failed future reaches the collector, which logs the failure; no send time is stored in
    // this case.
    if (stats == null) {
      return Futures2.immediateFailedFuture(new IllegalStateException("PackageStats capture failed."));
    }
    MessageBuilder2 metricBuilder = MetricMessage.DEFAULT_INSTANCE.newBuilder();
    MessageBuilder2 statsBuilder = PackageMetricMessage.DEFAULT_INSTANCE.newBuilder();
    long cacheSize = stats.cacheSize;
    // Each setter repeats this copy-on-write step: once the builder has been built it copies its
    // instance before mutation so the built message stays unchanged.
    if (statsBuilder.isBuilt) {
      statsBuilder.copyOnWrite();
      statsBuilder.isBuilt = false;
    }
    PackageMetricMessage statsImpl = (PackageMetricMessage) statsBuilder.instance;
    // Each size sets its own presence bit: 1 cache, 2 code, 4 data, 8 external cache, 16 external
    // code, 32 external data, 64 external media, 128 external obb.
    statsImpl.bitField0 |= 1;
    statsImpl.cacheSize = cacheSize;
    long codeSize = stats.codeSize;
    if (statsBuilder.isBuilt) {
      statsBuilder.copyOnWrite();
      statsBuilder.isBuilt = false;
    }
    PackageMetricMessage statsImpl2 = (PackageMetricMessage) statsBuilder.instance;
    statsImpl2.bitField0 |= 2;
    statsImpl2.codeSize = codeSize;
    long dataSize = stats.dataSize;
    if (statsBuilder.isBuilt) {
      statsBuilder.copyOnWrite();
      statsBuilder.isBuilt = false;
    }
    PackageMetricMessage statsImpl3 = (PackageMetricMessage) statsBuilder.instance;
    statsImpl3.bitField0 |= 4;
    statsImpl3.dataSize = dataSize;
    long externalCacheSize = stats.externalCacheSize;
    if (statsBuilder.isBuilt) {
      statsBuilder.copyOnWrite();
      statsBuilder.isBuilt = false;
    }
    PackageMetricMessage statsImpl4 = (PackageMetricMessage) statsBuilder.instance;
    statsImpl4.bitField0 |= 8;
    statsImpl4.externalCacheSize = externalCacheSize;
    long externalCodeSize = stats.externalCodeSize;
    if (statsBuilder.isBuilt) {
      statsBuilder.copyOnWrite();
      statsBuilder.isBuilt = false;
    }
    PackageMetricMessage statsImpl5 = (PackageMetricMessage) statsBuilder.instance;
    statsImpl5.bitField0 |= 16;
    statsImpl5.externalCodeSize = externalCodeSize;
    long externalDataSize = stats.externalDataSize;
    if (statsBuilder.isBuilt) {
      statsBuilder.copyOnWrite();
      statsBuilder.isBuilt = false;
    }
    PackageMetricMessage statsImpl6 = (PackageMetricMessage) statsBuilder.instance;
    statsImpl6.bitField0 |= 32;
    statsImpl6.externalDataSize = externalDataSize;
    long externalMediaSize = stats.externalMediaSize;
    if (statsBuilder.isBuilt) {
      statsBuilder.copyOnWrite();
      statsBuilder.isBuilt = false;
    }
    PackageMetricMessage statsImpl7 = (PackageMetricMessage) statsBuilder.instance;
    statsImpl7.bitField0 |= 64;
    statsImpl7.externalMediaSize = externalMediaSize;
    long externalObbSize = stats.externalObbSize;
    if (statsBuilder.isBuilt) {
      statsBuilder.copyOnWrite();
      statsBuilder.isBuilt = false;
    }
    PackageMetricMessage statsImpl8 = (PackageMetricMessage) statsBuilder.instance;
    statsImpl8.bitField0 |= 128;
    statsImpl8.externalObbSize = externalObbSize;
    ProtoMessage packageStats = (PackageMetricMessage) statsBuilder.build();
    // The builder from dynamicMethod(5) receives the built message by merge and is built again
    // before it is attached to the metric.
    MessageBuilder2 packageStatsBuilder = (MessageBuilder2) packageStats.dynamicMethod(5);
    packageStatsBuilder.mergeFrom(packageStats);
    RetryInfo configOption = collector.configProvider.get().option;
    if (metricBuilder.isBuilt) {
      metricBuilder.copyOnWrite();
      metricBuilder.isBuilt = false;
    }
    MetricMessage metricImpl = (MetricMessage) metricBuilder.instance;
    PackageMetricMessage packageStats2 = (PackageMetricMessage) packageStatsBuilder.build();
    // getClass throws NullPointerException if the built message is null, before it is assigned.
    packageStats2.getClass();
    metricImpl.packageMetric = packageStats2;
    // Bit 256 marks the package metric field as set in the metric message.
    metricImpl.bitField0 |= 256;
    SharedPrefsStorage storage2 = collector.storage;
    // The send time is saved before record is called, so a recording that later fails still starts
    // a new twelve-hour wait.
    if (ContextChecks.canAccessStorage(storage2.context)) {
      storage2.sharedPreferencesProvider.get().edit().putLong("primes.packageMetric.lastSendTime", SystemClock.elapsedRealtime())
          .commit();
    }
    MetricRecorder context = collector.transport;
    RecordRequestBuilder builder = RecordRequest.builder();
    builder.setMetric((MetricMessage) metricBuilder.build());
    // Returns the recorder's future, which the collector logs on failure.
    return context.record(builder.build());
  }
}
