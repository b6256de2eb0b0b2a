/*
 * Groups a Context with a metering region checker and device capabilities in final public fields,
 * set once in the constructor.
 */
package unnamed;

import android.content.Context;

public final class ProcessingComponents {

  public final Context context;
  public final MeteringRegionChecker cameraSettings;
  public final DeviceCapabilities featureFlags;

  public ProcessingComponents(
      Context context,
      MeteringRegionChecker cameraSettings,
      DeviceCapabilities featureFlags) {
    this.context = context;
    this.cameraSettings = cameraSettings;
    this.featureFlags = featureFlags;
  }
}
