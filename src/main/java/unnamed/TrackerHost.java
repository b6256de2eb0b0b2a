package unnamed;

import android.location.Location;
import java.util.concurrent.atomic.AtomicReference;

/**
 * What the lens engine's trackers talk to: the last known location, the channel that starts
 * (StartUpdatingEvent) and stops (UnitTransformer) location updates, and the channel on which the
 * engine's requests for geo data are published.
 */
public final class TrackerHost {
    public final AtomicReference<Location> lastLocation = new AtomicReference<>();
    public final LensPublisher<Object> requests = LensPublisher.create();
    public final LensPublisher<Object> geoDataRequesters = LensPublisher.create();
}
