/*
 * Combines the events collected from providers into one SnapshotEvent and broadcasts it. Each
 * non-null event is merged into a builder, and the MetricSnapshot is set on the result. The
 * serialized bytes and the class names of all registered transmitters are then sent in an explicit
 * broadcast to LifeboatReceiver within the app's own package. The transmitters are not called
 * here; only their names travel with the intent. It always returns null.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;

import com.google.android.libraries.performance.primes.transmitter.LifeboatReceiver;

import java.util.Iterator;
import java.util.List;

public final class TransmitterBroadcaster implements Function2 {
    public final MetricTransmitter transmitter;
    public final MetricSnapshot snapshot;

    public TransmitterBroadcaster(MetricTransmitter transmitter, MetricSnapshot snapshot) {
        this.transmitter = transmitter;
        this.snapshot = snapshot;
    }

    @Override
    public final Object apply(Object events) {
        MetricTransmitter transmitter =
                this.transmitter;
        MetricSnapshot snapshot = this.snapshot;
        List list = (List) events;
        MergeableBuilder builder =
                (MergeableBuilder) SnapshotEvent.DEFAULT_INSTANCE.newBuilder();
        Iterator<SnapshotEvent> iterator = list.iterator();
        while (iterator.hasNext()) {
            SnapshotEvent event = iterator.next();
            if (event != null) {
                builder.mergeFrom(event);
            }
        }
        // Merging may have built the builder already, so it is reset before its instance is edited
        // directly.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        SnapshotEvent snapshotEvent =
                (SnapshotEvent) builder.instance;
        // This throws NullPointerException for a null snapshot before the field is assigned.
        snapshot.getClass();
        snapshotEvent.snapshot = snapshot;
        // Bit 1 marks the snapshot field as present in the serialized event.
        snapshotEvent.bitField0_ |= 1;
        Intent intent = new Intent();
        // The array has one slot per transmitter and follows the set's iteration order.
        String[] componentList = new String[transmitter.transmitters.size()];
        Iterator<SnapshotTransmitter> it = transmitter.transmitters.iterator();
        int i = 0;
        while (it.hasNext()) {
            componentList[i++] = it.next().getClass().getName();
        }
        // Setting both the component and the package limits delivery to LifeboatReceiver within
        // this app.
        intent.setComponent(new ComponentName(transmitter.application.getApplicationContext(), LifeboatReceiver.class));
        intent.setPackage(transmitter.application.getApplicationContext().getPackageName());
        intent.putExtra("Transmitters", componentList);
        // The merged event, including the snapshot, is serialized into the intent as a byte array.
        intent.putExtra("MetricSnapshot", ((SnapshotEvent) builder.build()).toByteArray());
        transmitter.application.sendBroadcast(intent);
        return null;
    }
}
