// Stand-in for the lens engine SDK's compass tracker, made by Trackers: the engine's sensor fusion is
// not rebuilt, so it only keeps the location tracker it works from.
package com.looksery.sdk;

public final class DeviceCompassTracker {

  public final DeviceLocationTracker locationTracker;

  DeviceCompassTracker(DeviceLocationTracker locationTracker) {
    this.locationTracker = locationTracker;
  }
}
