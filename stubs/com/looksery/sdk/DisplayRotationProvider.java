// Stand-in for the lens engine SDK's source of display rotation updates, which the app implements.
package com.looksery.sdk;

import java.io.Closeable;

public interface DisplayRotationProvider {

  /** Receives the display's rotation, one of the Surface.ROTATION_ values. */
  interface DisplayRotationListener {
    void onDisplayRotationChanged(int rotation);
  }

  Closeable subscribeToRotationUpdates(DisplayRotationListener listener);
}
