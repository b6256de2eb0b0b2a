/*
 * Adapts DeviceLocationTracker to the TrackerConfigurator's owner. getLocation reads the latest
 * value held in owner.lastLocation, and start and stop push request objects into owner.requests.
 */
package unnamed;

import android.location.Location;

import com.looksery.sdk.DeviceLocationTracker;
import com.looksery.sdk.domain.LocationTrackingParameters;

public final class LocationTrackerAdapter implements DeviceLocationTracker {
    public final TrackerConfigurator actionCenter;

    public LocationTrackerAdapter(TrackerConfigurator actionCenter) {
        this.actionCenter = actionCenter;
    }

    @Override
    public final Location getLocation() {
        return actionCenter.owner.lastLocation.get();
    }

    @Override
    public final void start(LocationTrackingParameters locationTrackingParameters) {
        String str = "try get location with locationTrackingParameters = " + locationTrackingParameters;
        // The start request carries the update interval in milliseconds and the distance filter in
        // meters from the given parameters.
        StartUpdatingEvent event = new StartUpdatingEvent(locationTrackingParameters.getLocationUpdateIntervalMillis(), locationTrackingParameters.getDistanceFilterMeters());
        actionCenter.owner.requests.accept(event);
    }

    @Override
    public final void stop() {
        // Stop uses the same requests consumer but sends UnitTransformer.INSTANCE instead of an
        // event.
        actionCenter.owner.requests.accept(UnitTransformer.INSTANCE);
    }
}
