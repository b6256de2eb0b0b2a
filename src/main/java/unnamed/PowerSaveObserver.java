/*
 * Registers for power-save mode change broadcasts and asks the owner to reapply its state on each
 * one. The power manager is obtained from the application context, not directly from the context
 * passed in.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.PowerManager;

final class PowerSaveObserver extends ReceiverRegistration {
    final ReceiverHost owner2;
    public final PowerManager powerManager;

    public PowerSaveObserver(ReceiverHost owner2, Context context) {
        super(owner2);
        this.owner2 = owner2;
        this.powerManager = (PowerManager)context.getApplicationContext().getSystemService("power");
    }

    @Override
    public final IntentFilter createFilter() {
        IntentFilter filter = new IntentFilter();
        // The filter matches only this single action.
        filter.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");
        return filter;
    }

    @Override
    public final void onReceive() {
        this.owner2.applyState();
    }
}
