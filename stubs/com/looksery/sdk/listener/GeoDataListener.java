// Stand-in for the lens engine SDK's callback through which a lens asks the app for geo data.
package com.looksery.sdk.listener;

public interface GeoDataListener {
  void requestGeoData();
}
