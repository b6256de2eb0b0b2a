/*
 * Rebuilds a metric snapshot from a broadcast's byte extra and passes it to the transmitter
 * classes named in a string-array extra. Each transmitter is built by reflection with its
 * no-argument constructor.
 */
package com.google.android.libraries.performance.primes.transmitter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.io.IOException;

import unnamed.ProtoMessage;
import unnamed.SnapshotEvent;
import unnamed.SnapshotTransmitter;

/**
 * Receives the snapshot that TransmitterBroadcaster sends ("MetricSnapshot", its bytes) and hands it
 * to each transmitter the intent names ("Transmitters", their class names).
 */
public final class LifeboatReceiver extends BroadcastReceiver {
  private static final String TAG = "LifeboatReceiver";

  @Override
  public void onReceive(Context context, Intent intent) {
    String[] transmitters = intent.getStringArrayExtra("Transmitters");
    byte[] bytes = intent.getByteArrayExtra("MetricSnapshot");
    // If either extra is absent, the broadcast is ignored without logging.
    if (transmitters == null || bytes == null) {
      return;
    }
    SnapshotEvent snapshot;
    try {
      // An unparsable snapshot is logged and stops the delivery before any transmitter is built.
      snapshot = ProtoMessage.parseFrom(SnapshotEvent.DEFAULT_INSTANCE, bytes);
    } catch (IOException e) {
      Log.e(TAG, "Unreadable snapshot", e);
      return;
    }
    for (String name : transmitters) {
      try {
        SnapshotTransmitter transmitter =
            (SnapshotTransmitter) Class.forName(name).getDeclaredConstructor().newInstance();
        transmitter.transmit(context, snapshot);
      } catch (ReflectiveOperationException | ClassCastException e) {
        Log.e(TAG, "No transmitter " + name, e);
      }
    }
  }
}
