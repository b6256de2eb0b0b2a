// Stand-in for the lens engine SDK's source of the device's location, which the app implements.
package com.looksery.sdk;

import android.location.Location;
import com.looksery.sdk.domain.LocationTrackingParameters;

public interface DeviceLocationTracker {
  Location getLocation();

  void start(LocationTrackingParameters parameters);

  void stop();
}
