package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/**
 * The battery's charge in percent, as a data source that the camera screen subscribes to
 * (CaptureFragment.onCreateView): each load reads the system's last battery broadcast.
 */
public final class BatteryStateSource {
  private final Context context;

  public BatteryStateSource(Context context) {
    this.context = context;
  }

  public final jfr<Integer, String> dataSource() {
    return ExecutorHelper.create(
        () -> DataResult.of(CameraCapabilities.wrap(kug.p(chargePercent()))), "BATTERY_STATE_DATA_SOURCE");
  }

  /** The charge in percent; 100 when no battery broadcast was sent yet. */
  final int chargePercent() {
    Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    if (battery == null) {
      return 100;
    }
    int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
    int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
    return level < 0 || scale <= 0 ? 100 : level * 100 / scale;
  }
}
