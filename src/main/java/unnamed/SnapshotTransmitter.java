package unnamed;

import android.content.Context;

/**
 * Interface that transmits the metric snapshot.
 */
public interface SnapshotTransmitter {
  /**
   * Transmit the protobuf snapshot.
   *
   * @param context the context to transmit with
   * @param snapshot the snapshot containing the protobuf for transmission.
   * @return a future that completes when the transmission is done
   */
  ListenableFuture2<Void> transmit(
      Context context, SnapshotEvent snapshot);
}
