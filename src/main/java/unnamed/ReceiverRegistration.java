/*
 * Registers a broadcast receiver with the owner's context for the filter a subclass supplies.
 * register first undoes any earlier registration, so at most one is active. Because unregister
 * clears the field, each register builds a new PowerSaveReceiver. A filter with no actions leaves
 * nothing registered.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

abstract class ReceiverRegistration {
    private BroadcastReceiver receiver;
    final ReceiverHost owner;

    public ReceiverRegistration(ReceiverHost owner) {
        this.owner = owner;
    }

    public abstract IntentFilter createFilter();

    public abstract void onReceive();

    final void register() {
        this.unregister();
        IntentFilter filter = this.createFilter();
        if (filter.countActions() == 0) {
            return;
        }
        if (receiver == null) {
            receiver = new PowerSaveReceiver(this);
        }

        owner.context.registerReceiver(this.receiver, filter);
    }

    final void unregister() {
        BroadcastReceiver current = this.receiver;
        if (current != null) {
            try {
                owner.context.unregisterReceiver(current);
            } catch (IllegalArgumentException e) {
                // Not registered; nothing to remove.
            }

            // The field is cleared even when unregisterReceiver threw, so a later unregister does
            // nothing.
            this.receiver = null;
        }
    }
}
