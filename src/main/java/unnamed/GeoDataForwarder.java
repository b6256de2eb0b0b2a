/*
 * Listener that reacts to each geo data request by publishing the NoOpSingleton2 instance to the
 * geoDataRequesters stream of the owner's owner.
 */
package unnamed;

import com.looksery.sdk.listener.GeoDataListener;

public final class GeoDataForwarder implements GeoDataListener {
   public final TrackerConfigurator owner;
   
   public GeoDataForwarder(TrackerConfigurator owner) {
      this.owner = owner;
   }

   @Override
   public final void requestGeoData() {
      owner.owner.geoDataRequesters.publish(NoOpSingleton2.INSTANCE);
   }
}
