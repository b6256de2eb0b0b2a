/*
 * Checks MetricTransmitter.onSnapshot. A snapshot whose metadata bits are 0 sends no broadcast,
 * while bits of 1 send exactly one. Once the main looper runs, that broadcast leads to the
 * KeepingTransmitter being handed a SnapshotEvent that carries the same metadata. The transmitter
 * writes into a static list because the test never holds the instance that receives the call.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class MetricTransmitterTest {
  /**
   * Static so instances made outside the test can reach it; it is cleared before the looper runs.
   */
  static final List<SnapshotEvent> transmitted = new ArrayList<>();

  /** A transmitter that LifeboatReceiver creates by its class name. */
  public static final class KeepingTransmitter implements SnapshotTransmitter {
    @Override
    public ListenableFuture2<Void> transmit(Context context, SnapshotEvent snapshot) {
      transmitted.add(snapshot);
      // Completes at once with null, so the transmit is finished when it returns.
      return CallbackFutures.getFuture(completer -> completer.set(null));
    }
  }

  /**
   * Builds a MetricSnapshot whose metadata carries the given bits; both builders are copied on
   * write before their instances are changed directly.
   */
  private static MetricSnapshot snapshot(int metadataBits) {
    MergeableBuilder metadataBuilder = (MergeableBuilder) SnapshotMetadata.DEFAULT_INSTANCE.newBuilder();
    metadataBuilder.copyOnWrite();
    ((SnapshotMetadata) metadataBuilder.instance).bitField = metadataBits;
    MergeableBuilder builder = (MergeableBuilder) MetricSnapshot.DEFAULT_INSTANCE.newBuilder();
    builder.copyOnWrite();
    MetricSnapshot snapshot = (MetricSnapshot) builder.instance;
    snapshot.metadata = (SnapshotMetadata) metadataBuilder.instance;
    snapshot.bitField0_ = 1;
    return snapshot;
  }

  @Test
  public void snapshotIsBroadcastAndReachesTheTransmitterOnlyWhenItsMetadataAsks() {
    Application app = RuntimeEnvironment.getApplication();
    // The provider answers the empty default event, yet the transmitted event carries the
    // snapshot's metadata, so the snapshot is set onto the event before transmit.
    MetricProvider provider = () -> CallbackFutures.getFuture(completer -> completer.set(SnapshotEvent.DEFAULT_INSTANCE));
    MetricTransmitter metricTransmitter = new MetricTransmitter(
        app, Collections.singleton(provider), Collections.singleton(new KeepingTransmitter()));

    metricTransmitter.onSnapshot(snapshot(0));
    assertTrue(Shadows.shadowOf(app).getBroadcastIntents().isEmpty());

    metricTransmitter.onSnapshot(snapshot(1));
    assertEquals(1, Shadows.shadowOf(app).getBroadcastIntents().size());
    // Cleared here so that only a transmit caused by this broadcast is counted.
    transmitted.clear();
    // Runs the main looper so the broadcast is delivered and the transmit takes place.
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, transmitted.size());
    assertEquals(1, transmitted.get(0).snapshot.metadata.bitField);
  }
}
