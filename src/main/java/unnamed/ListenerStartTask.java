/*
 * When run, registers the monitor's phone state listener for service-state changes on the given
 * TelephonyManager; it does nothing if that manager is null.
 */
package unnamed;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

public final class ListenerStartTask implements Runnable {
    public final NetworkMonitor owner;
    public final TelephonyManager telephony;

    public ListenerStartTask(NetworkMonitor monitor, TelephonyManager man) {
        owner = monitor;
        telephony = man;
    }

    @Override
    public final void run() {
        NetworkMonitor monitor = owner;
        TelephonyManager tm = telephony;

        if (tm != null) {
            try {
                // SecurityException and IllegalStateException are swallowed, so a failed
                // registration still lets run return normally.
                tm.listen(monitor.phoneListener, PhoneStateListener.LISTEN_SERVICE_STATE);
            } catch (SecurityException ignored) {
            } catch (IllegalStateException ignored) {
            }
        }
    }
}
