/*
 * Adapts an open Camera2 CameraDevice to CameraDeviceApi, forwarding session creation, request
 * templates, audio restriction, id and close to the device. Each call that can fail catches the
 * same five exception types (IllegalArgument, IllegalState, CameraAccess, Security,
 * UnsupportedOperation) and rethrows them wrapped in ControlException. Methods whose signatures
 * declare ControlException throw it directly, and the rest pass it through sneakyThrow. Session
 * listeners are wrapped in SessionStateCallback so they receive wrapped sessions, and request
 * builders come back as CaptureRequestBuilderWrapper.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.SessionConfiguration;
import android.os.Handler;
import android.view.Surface;

import java.util.List;

/** Implementation of a CameraDevice, which is an active connection to a camera. */
public final class CameraDeviceWrapper implements CameraDeviceApi {

  // The underlying Camera2 CameraDevice instance.
  private final CameraDevice device;

  public CameraDeviceWrapper(CameraDevice device) {
    this.device = device;
  }

  @Override
  public final void createSession(SessionConfigData config) {
    try {
      SessionConfiguration sessionConfig =
          new SessionConfiguration(
              config.sessionType,
              CloseableFactory.transform(config.outputs, TypedMapper.CHAR_2D),
              config.executor,
              new SessionStateCallback(config.callback));

      // Session parameters are optional; when they are null, the SessionConfiguration is submitted
      // without any.
      if (config.sessionParameters != null) {
        sessionConfig.setSessionParameters(
            (CaptureRequest) LensUtils.getResult(config.sessionParameters));
      }

      // Creation is asynchronous in Camera2: the session, or a configure failure, reaches the
      // listener later through the SessionStateCallback built above, on config.executor.
      device.createCaptureSession(sessionConfig);
    } catch (IllegalArgumentException
        | IllegalStateException
        | CameraAccessException
        | SecurityException
        | UnsupportedOperationException e) {
      // This method declares no checked exceptions, so the wrapped error leaves through
      // sneakyThrow.
      throw sneakyThrow(new ControlException(e));
    }
  }

  @Override
  public final void createSessionWithSurfaces(
      List<Surface> outputs, SessionStateListener callback, Handler handler)
      throws ControlException {
    try {
      device.createCaptureSession(outputs, new SessionStateCallback(callback), handler);
    } catch (IllegalArgumentException
        | IllegalStateException
        | CameraAccessException
        | SecurityException
        | UnsupportedOperationException e) {
      throw new ControlException(e);
    }
  }

  @Override
  public final void createSessionByConfigs(
      List<OutputConfig> outputConfigs, SessionStateListener callback, Handler handler)
      throws ControlException {
    try {
      device.createCaptureSessionByOutputConfigurations(
          LensUtils.getResults(outputConfigs), new SessionStateCallback(callback), handler);
    } catch (IllegalArgumentException
        | IllegalStateException
        | CameraAccessException
        | SecurityException
        | UnsupportedOperationException e) {
      throw new ControlException(e);
    }
  }

  @Override
  public final void close() {
    device.close();
  }

  @Override
  public final void createConstrainedHighSpeedSession(
      List<Surface> outputs, SessionStateListener callback, Handler handler)
      throws ControlException {
    try {
      device.createConstrainedHighSpeedCaptureSession(
          outputs, new SessionStateCallback(callback), handler);
    } catch (IllegalArgumentException
        | IllegalStateException
        | CameraAccessException
        | SecurityException
        | UnsupportedOperationException e) {
      throw new ControlException(e);
    }
  }

  @Override
  public final int getAudioRestriction() {
    try {
      return device.getCameraAudioRestriction();
    } catch (IllegalArgumentException
        | IllegalStateException
        | CameraAccessException
        | SecurityException
        | UnsupportedOperationException e) {
      // The leading throw lets this value-returning method compile, because the compiler then sees
      // the catch block as ending the method.
      throw sneakyThrow(new ControlException(e));
    }
  }

  @Override
  public final String getId() {
    return device.getId();
  }

  @Override
  public final CaptureRequestBuilderWrapper createRequest(int templateType) {
    try {
      return new CaptureRequestBuilderWrapper(device.createCaptureRequest(templateType));
    } catch (IllegalArgumentException
        | IllegalStateException
        | CameraAccessException
        | SecurityException
        | UnsupportedOperationException e) {
      throw sneakyThrow(new ControlException(e));
    }
  }

  @Override
  public final void resetAudioRestriction() {
    try {
      device.setCameraAudioRestriction(/* mode= */ 0);
    } catch (IllegalArgumentException
        | IllegalStateException
        | CameraAccessException
        | SecurityException
        | UnsupportedOperationException e) {
      throw sneakyThrow(new ControlException(e));
    }
  }

  // Throws the given exception without it having to be declared.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so nothing is checked and the given Throwable, checked
    // or not, is thrown as is; the declared RuntimeException is never actually returned.
    throw (T) thrown;
  }
}
