package com.google.android.libraries.performance.primes.transmitter.clearcut;

import android.content.Context;
import unnamed.Futures2;
import unnamed.ListenableFuture2;
import unnamed.SnapshotEvent;
import unnamed.SnapshotTransmitter;

/**
 * Stand-in for the transmitter that sends metric snapshots to Google's logging service, which is
 * not rebuilt: each transmission completes at once and sends nothing.
 */
public final class ClearcutMetricSnapshotTransmitter implements SnapshotTransmitter {

  @Override
  public ListenableFuture2<Void> transmit(Context context, SnapshotEvent snapshot) {
    return Futures2.immediate(null);
  }
}
