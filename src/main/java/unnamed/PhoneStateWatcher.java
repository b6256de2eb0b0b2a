package unnamed;

import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import java.util.concurrent.Executor;

/** Tells the {@link NetworkMonitor} to refresh its network state when the phone's service state changes. */
final class PhoneStateWatcher extends PhoneStateListener {
  private final NetworkMonitor monitor;

  PhoneStateWatcher(NetworkMonitor monitor, Executor executor) {
    super(executor);
    this.monitor = monitor;
  }

  @Override
  public void onServiceStateChanged(ServiceState serviceState) {
    monitor.refreshNetworkState();
  }
}
