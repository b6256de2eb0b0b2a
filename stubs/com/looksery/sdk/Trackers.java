// Stand-in for the lens engine SDK's maker of device trackers.
package com.looksery.sdk;

import android.content.Context;

public final class Trackers {

  private Trackers() {}

  public static DeviceCompassTracker deviceCompass(
      Context context, DeviceLocationTracker locationTracker) {
    return new DeviceCompassTracker(locationTracker);
  }
}
