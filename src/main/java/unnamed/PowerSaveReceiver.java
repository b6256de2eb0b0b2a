/*
 * A broadcast receiver that ignores the context and the intent and only notifies its owning
 * registration.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class PowerSaveReceiver extends BroadcastReceiver {
    final ReceiverRegistration owner;

    public PowerSaveReceiver(ReceiverRegistration owner) {

        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.owner.onReceive();
    }
}
