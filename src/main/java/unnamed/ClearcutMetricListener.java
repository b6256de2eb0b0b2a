/*
 * Wraps each metric snapshot in a SnapshotEvent and transmits it with the held context, but only
 * when the enabled value holds true.
 */
package unnamed;

import android.content.Context;
import com.google.android.libraries.performance.primes.transmitter.clearcut.ClearcutMetricSnapshotTransmitter;

/** Hands metric snapshots on to the logging transmitter while metrics are enabled, and drops them otherwise. */
public final class ClearcutMetricListener implements MetricListener {
  public final Context context;
  public final MetricStore metricStore;
  public final OptionalValue enabled;
  public final MetricConfig config;
  public final ClearcutMetricSnapshotTransmitter transmitter;

  public ClearcutMetricListener(Context context, MetricStore metricStore, OptionalValue enabled, MetricConfig config,
      ClearcutMetricSnapshotTransmitter transmitter) {
    this.context = context;
    this.metricStore = metricStore;
    this.enabled = enabled;
    this.config = config;
    this.transmitter = transmitter;
  }

  @Override
  public void onSnapshot(MetricSnapshot snapshot) {
    // An absent value counts as false. Boolean.TRUE.equals also rejects a null or non-Boolean
    // result, so only an explicit true lets the snapshot through.
    if (!Boolean.TRUE.equals(enabled.orElse(false))) {
      return;
    }
    MergeableBuilder builder = (MergeableBuilder) SnapshotEvent.DEFAULT_INSTANCE.newBuilder();
    builder.copyOnWrite();
    SnapshotEvent event = (SnapshotEvent) builder.instance;
    event.snapshot = snapshot;
    // Bit 1 marks the snapshot field as set on the event.
    event.bitField0_ |= 1;
    transmitter.transmit(context, (SnapshotEvent) builder.build());
  }
}
