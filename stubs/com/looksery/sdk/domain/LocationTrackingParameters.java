// Stand-in for the lens engine SDK's request for location updates: how often and after how far.
package com.looksery.sdk.domain;

public final class LocationTrackingParameters {

  private final long locationUpdateIntervalMillis;
  private final float distanceFilterMeters;

  public LocationTrackingParameters(long locationUpdateIntervalMillis, float distanceFilterMeters) {
    this.locationUpdateIntervalMillis = locationUpdateIntervalMillis;
    this.distanceFilterMeters = distanceFilterMeters;
  }

  public long getLocationUpdateIntervalMillis() {
    return locationUpdateIntervalMillis;
  }

  public float getDistanceFilterMeters() {
    return distanceFilterMeters;
  }

  @Override
  public String toString() {
    return "LocationTrackingParameters[interval=" + locationUpdateIntervalMillis
        + "ms, distance=" + distanceFilterMeters + "m]";
  }
}
