/*
 * Receives metric snapshots and passes them on for transmission. For a snapshot whose metadata has
 * bit 1 set, it asks every provider to collect, waits for the futures that succeed, and applies a
 * TransmitterBroadcaster on the direct executor. A failure in that chain is only logged.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.Set;

public final class MetricTransmitter implements MetricListener {
  public final Application application;
  private final Set<MetricProvider> providers;
  public final Set<SnapshotTransmitter> transmitters;

  public MetricTransmitter(
      Context application,
      Set<MetricProvider> providers,
      Set<SnapshotTransmitter> transmitters) {
    this.application = (Application) application;
    this.providers = providers;
    this.transmitters = transmitters;
  }

  @Override
  public final void onSnapshot(MetricSnapshot snapshot) {
    SnapshotMetadata metadata = snapshot.metadata;
    // Missing metadata is read as the default instance; the snapshot is dropped when bit 1 is
    // unset or when there are no providers or no transmitters.
    if (((metadata == null ? SnapshotMetadata.DEFAULT_INSTANCE : metadata).bitField & 1) == 0
        || providers.isEmpty() || transmitters.isEmpty()) {
      return;
    }

    keu providerFutures = FrameStoreHandle.builder();
    for (MetricProvider provider : providers) {
      providerFutures.add(provider.collect());
    }
    // Entries from failed providers may be null, and TransmitterBroadcaster skips null entries.
    ListenableFuture2 events = Futures2.successfulAsList(providerFutures.build());
    FutureLogging.logOnFailure(
        Futures2.transform(events, new TransmitterBroadcaster(this, snapshot), DirectExecutor.INSTANCE));
  }
}
