/*
 * A kah step used by OrientationFutureSupplier; its behavior is chosen by the constructor, and the
 * array arguments are never read. Stage 0 stores an incoming orientation as current, shifting the
 * old one to previous when it differs. Stage 1 stores the input as lastDisplayOrientation. Stage 2
 * ignores its input and returns lastDisplayOrientation. Stage 3 turns current and previous into
 * the orientation to report.
 */
package unnamed;

public final class OrientationUpdater implements kah {
  private int stage;
  public final RotationProvider provider;

  public OrientationUpdater(RotationProvider provider) {
    this.provider = provider;
  }

  public OrientationUpdater(RotationProvider provider, char[] unusedNull) {
    stage = 2;
    this.provider = provider;
  }

  public OrientationUpdater(RotationProvider provider, byte[] unusedNull) {
    stage = 1;
    this.provider = provider;
  }

  public OrientationUpdater(RotationProvider provider, short[] unusedNull) {
    stage = 3;
    this.provider = provider;
  }

  @Override
  public Object a(Object input) {
    switch (stage) {
      case 0:
        RotationProvider provider = this.provider;
        DeviceOrientation orientation = (DeviceOrientation) input;

        DeviceOrientation current = provider.currentOrientation;
        if (current == null) {
          provider.currentOrientation = orientation;
          // setZoom on the provider's listener fires only when the flag is enabled and system
          // auto-rotate is on. On the first orientation there is no previous one, so -1 is passed.
          if (provider.flags.enabled && OrientationUtils.isAutoRotateEnabled(provider.context)) {
            provider.tracer
                .setZoom(provider.currentOrientation.degrees, -1);
          }
        } else if (!orientation.equals(current)) {
          provider.previousOrientation = provider.currentOrientation;
          provider.currentOrientation = orientation;
          // On a real change, the new and previous degrees are both passed, for example 90 and 0.
          if (provider.flags.enabled && OrientationUtils.isAutoRotateEnabled(provider.context)) {
            provider.tracer.setZoom(provider.currentOrientation.degrees,
                provider.previousOrientation.degrees);
          }
        }
        return null;
      case 1:
        this.provider.lastDisplayOrientation = (DeviceOrientation) input;
        return null;
      case 2:
        Void unusedNull = (Void) input;
        return this.provider.lastDisplayOrientation;
    }
    RotationProvider provider = this.provider;
    Void unusedNull = (Void) input;
    // With the flag off or auto-rotate disabled, the result is fixed at CLOCKWISE_0 whatever the
    // sensors say.
    if (!provider.flags.enabled || !OrientationUtils.isAutoRotateEnabled(provider.context)) {
      return DeviceOrientation.CLOCKWISE_0;
    }
    // Upside-down is never reported: at CLOCKWISE_180 the previous orientation is returned
    // instead. For example, 90 then 180 yields 90, and 0 then 180 yields 0.
    if (provider.currentOrientation.equals(DeviceOrientation.CLOCKWISE_180)) {
      return provider.previousOrientation;
    }
    return provider.currentOrientation;
  }
}
