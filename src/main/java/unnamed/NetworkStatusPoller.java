/*
 * Runs one of two background jobs for NetworkMonitor on its scheduler. In polling mode it first
 * lets refreshNetworkState schedule a listener re-register, then decides whether to query the
 * current network. If it queries, it reports any change through onNetworkChanged and records the
 * poll time. In re-register mode it drops and re-adds the phone state listener.
 */
package unnamed;

import android.os.SystemClock;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

public final class NetworkStatusPoller implements Runnable {
    public final NetworkMonitor owner;
    // 0 re-registers the phone state listener, 1 polls the current network.
    private int mode;

    public NetworkStatusPoller(NetworkMonitor monitor) {
        owner = monitor;
    }

    public NetworkStatusPoller(NetworkMonitor monitor, byte[] dummy) {
        this(monitor);
        mode = 1;
    }

    @Override
    public final void run() {
        Disposable d2;
        int mode;
        NetworkMonitor monitor = owner;
        boolean poll;

        mode = this.mode;
        if (mode != 0) {
            monitor.refreshNetworkState();
            if (monitor.pollInBackground) {
                // Background polling applies only while the app's lifecycle is below RESUMED.
                poll = !((LifecycleOwner) monitor.lifecycleProvider.get().lazyComponent.get())
                        .getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED) ? true : false;
            } else {
                poll = false;
            }
            if (poll && monitor.throttleBackground) {

                // getClass only throws if clock is null; the time itself comes from SystemClock.
                monitor.clock.getClass();
                // With a 10000 ms window and the last poll at 50000, a run at 58000 skips the poll
                // (8000 is not above 10000), and a run at 61000 polls.
                poll = SystemClock.elapsedRealtime() - monitor.lastPollMillis > monitor.throttleWindowMs
                        ? true : false;
            }
            synchronized (monitor) {
                d2 = monitor.subscription;
            }
            // When there is no shared subscription, the network is queried even if poll is false.
            if (!poll && d2 != null) {
                Object obj = monitor.networkSubject.value.get();
                if (obj != null && !NotificationLite.isComplete(obj) && !(obj instanceof CancelSignal)) {
                    NetworkState current = monitor.networkSubject.getValue().orNull();
                }
                return;
            }
            NetworkState curNetworkState = monitor.sessionProvider.get().getSelected();
            // Reports a change only when the selected network differs by toString from
            // lastNetwork.
            if (!NetworkMonitor.sameNetwork(monitor.lastNetwork, OptionalValue2.of(curNetworkState))) {
                monitor.onNetworkChanged(new PresentValue<>(curNetworkState));
            }

            monitor.clock.getClass();
            monitor.lastPollMillis = SystemClock.elapsedRealtime();
            return;
        }
        TelephonyManager telMan = monitor.telephonyManager;
        if (telMan == null) {
            return;
        }
        if (monitor.phoneListener == null) {
            return;
        }
        try {
            // Unregisters and then re-registers for service-state events; a SecurityException from
            // either call is swallowed.
            telMan.listen(monitor.phoneListener, 0);
            monitor.telephonyManager.listen(monitor.phoneListener, PhoneStateListener.LISTEN_SERVICE_STATE);
        } catch (SecurityException ignored) {
        }
    }
}
