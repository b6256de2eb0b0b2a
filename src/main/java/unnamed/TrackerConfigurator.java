/*
 * Given a core manager, installs a location tracker, a geo-data listener and a compass tracker
 * that is built on that same location tracker. Each of these adapters is constructed with a
 * reference to this configurator. The function returns the unit value, so it is used only for
 * these side effects.
 */
package unnamed;

import android.content.Context;

import com.looksery.sdk.DeviceCompassTracker;
import com.looksery.sdk.LSCoreManagerWrapper;
import com.looksery.sdk.Trackers;

public final class TrackerConfigurator extends ArityFunction implements Transformer2 {
    public final Context context;
    public final TrackerHost owner;

    public TrackerConfigurator(TrackerHost owner, Context context) {
        super(1);
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final Object transform(Object _lscManager) {
        LSCoreManagerWrapper lscManager = (LSCoreManagerWrapper)_lscManager;

        LocationTrackerAdapter locationTracker = new LocationTrackerAdapter(this);
        String locationMessage = "setDeviceLocationTracker: [" + locationTracker + "]";
        lscManager.setDeviceLocationTracker(locationTracker);

        GeoDataForwarder geoDataListener = new GeoDataForwarder(this);
        String geoDataMessage = "setGeoDataListener: [" + geoDataListener + "]";
        lscManager.setGeoDataListener(geoDataListener);

        // The compass tracker is created from the location tracker installed above, so both use
        // the same location tracker instance.
        DeviceCompassTracker deviceCompassTracker = Trackers.deviceCompass(this.context, locationTracker);
        String compassMessage = "setDeviceCompassTracker: [" + deviceCompassTracker + "]";
        lscManager.setDeviceCompassTracker(deviceCompassTracker);

        return UnitValue2.INSTANCE;
    }
}
