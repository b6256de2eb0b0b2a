package unnamed;

import android.content.Context;
import android.os.PowerManager;

public final class PowerSaveMonitor {
    /**
     * Never assigned here, so it stays false.
     */
    public boolean powerSaving;

    public PowerSaveMonitor(Context context) {

        PowerManager powerManager = (PowerManager)context.getSystemService("power");
    }
}
