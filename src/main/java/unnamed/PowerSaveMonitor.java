package unnamed;

import android.content.Context;
import android.os.PowerManager;

public final class PowerSaveMonitor {
    /**
     * Read from the power manager when the monitor is constructed.
     */
    public boolean powerSaving;

    public PowerSaveMonitor(Context context) {

        PowerManager powerManager = (PowerManager)context.getSystemService("power");
        powerSaving = powerManager.isPowerSaveMode();
    }
}
