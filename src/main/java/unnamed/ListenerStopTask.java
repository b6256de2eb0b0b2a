/*
 * Unregisters the monitor's phone state listener by listening with LISTEN_NONE, undoing
 * ListenerStartTask, and does nothing when the TelephonyManager is null. Unlike the start task, it
 * catches no exceptions.
 */
package unnamed;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

public final class ListenerStopTask implements Action {

    public final NetworkMonitor owner;
    public final TelephonyManager telephony;

    public ListenerStopTask(NetworkMonitor monitor, TelephonyManager man) {
        owner = monitor;
        telephony = man;
    }

    @Override
    public final void run() {
        NetworkMonitor monitor = owner;
        TelephonyManager tm = telephony;
        if (tm != null) {
            tm.listen(monitor.phoneListener, PhoneStateListener.LISTEN_NONE);
        }
    }
}
