package unnamed;

import android.content.Context;

/** The sync manager's handler of the charger constraint; it keeps what it is built with. */
public final class DeviceStatusSource implements ConstraintHandler {
    public final Context context;

    public DeviceStatusSource(Context context) {
        this.context = context;
    }
}
