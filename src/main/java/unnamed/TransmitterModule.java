/*
 * Supplies a new ClearcutMetricSnapshotTransmitter on each call; the private constructor keeps the
 * class from being instantiated.
 */
package unnamed;

import com.google.android.libraries.performance.primes.transmitter.clearcut.ClearcutMetricSnapshotTransmitter;

/** The metric transmitter binding. */
public final class TransmitterModule {

  private TransmitterModule() {}

  public static ClearcutMetricSnapshotTransmitter provideTransmitter() {
    return new ClearcutMetricSnapshotTransmitter();
  }
}
