package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CaptureRequest;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.apps.cameralite.rotation.ui.RotatableTextView;
import com.google.android.apps.cameralite.shuttercontrols.ShutterControlsPanelView;
import java.io.File;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowTotalCaptureResult;

/**
 * The device's orientation, as its accelerometer tells it, reaches the photo (the capture's JPEG
 * orientation) and the capture screen's controls.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CaptureFragmentTest.RequestKeysShadow.class, CaptureFragmentTest.InputSurfaceShadow.class})
public final class DeviceOrientationJobsTest {
  private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);

  @After
  public void forgetTheCameraSessions() {
    CameraServiceModule.open.clear();
  }

  /**
   * A photo turns with the device: the back camera's sensor (90) adds to the device's turn, the
   * front camera's mirrors the turn first. Each photo is asked for at the top JPEG quality.
   */
  @Test
  public void aPhotoIsTurnedByTheDevicesOrientationAndTheSensors() throws InterruptedException {
    CaptureFragment capture = startCameraScreen();

    assertEquals(180, shoot(capture, 90));
    assertEquals(270, shoot(capture, 180));
    CaptureFragmentTest.switchToTheFrontCamera(capture);
    assertEquals(CameraFacing.FRONT, capture.getPeer().activeCamera.facing);
    assertEquals(0, shoot(capture, 90));
  }

  /**
   * With the system's auto-rotate on, the shutter panel's buttons turn against the device within the
   * portrait window; upside down keeps the last turn, and auto-rotate off sets them upright.
   */
  @Test
  public void theShutterPanelTurnsWithTheDeviceWhileAutoRotateIsOn() throws Exception {
    Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
    CaptureFragment capture = startCameraScreen();
    View shutter = ((ShutterControlsPanelView) capture.getChildFragmentManager()
        .findFragmentById(R.id.shutter_controls_panel_container).requireView()).getPeer().shutterButton;

    turn(capture, 90);
    CaptureFragmentTest.await(() -> shutter.getRotation() == 270, null);
    assertEquals(270, shutter.getRotation(), 0);
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, capture.requireActivity().getPackageManager()
        .getActivityInfo(capture.requireActivity().getComponentName(), 0).screenOrientation);
    turn(capture, 180);
    CaptureFragmentTest.handFrames(400, null);
    assertEquals(270, shutter.getRotation(), 0);
    Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
    CaptureFragmentTest.await(() -> shutter.getRotation() == 0, null);
    assertEquals(0, shutter.getRotation(), 0);
  }

  /**
   * The top bar's quick setting turns with the device as the shutter panel does: its icon, and the icons and words of
   * the options that it opens.
   */
  @Test
  public void theQuickSettingTurnsWithTheDevice() throws Exception {
    Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
    CaptureFragment capture = startCameraScreen();
    View top = capture.getPeer().viewManager.getTopLayoutFragment().fragment.view;

    turn(capture, 90);
    CaptureFragmentTest.await(() -> top.findViewById(R.id.quick_setting_icon).getRotation() == 270, null);
    assertEquals(270, top.findViewById(R.id.quick_setting_icon).getRotation(), 0);
    top.findViewById(R.id.quick_setting_icon).performClick();
    CaptureFragmentTest.handFrames(100, null);
    ViewGroup option = (ViewGroup) ((ViewGroup) top.findViewById(R.id.quick_setting_label_container)).getChildAt(1);
    assertEquals(270, option.getChildAt(0).getRotation(), 0);
    assertEquals(DeviceOrientation.CLOCKWISE_90, ((RotatableTextView) option.getChildAt(1)).orientation);
  }

  /** The full-screen settings swap their portrait rows for the landscape ones when the device turns. */
  @Test
  public void theSettingsTurnToLandscapeWithTheDevice() throws InterruptedException {
    Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
    CaptureFragment capture = startCameraScreen();
    View portrait = FullScreenSettingsJobsTest.openSettings(capture);
    FullScreenSettingsFragmentPeer settings = capture.getPeer().viewManager.findOptionalFragment().get();

    turn(capture, 90);
    CaptureFragmentTest.await(() -> settings.orientation == DeviceOrientation.CLOCKWISE_90, null);

    assertEquals(R.id.landscape_clockwise_90_settings, settings.getOrientationView().getId());
    assertEquals(View.VISIBLE, settings.getOrientationView().getVisibility());
    assertEquals(View.GONE, portrait.getVisibility());
  }

  /** A memory card taken out while the settings show takes its row out of the settings of every orientation. */
  @Test
  public void theSettingsTurnedAfterTheMemoryCardWentOutOfferNoStorage() throws InterruptedException {
    Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
    shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE))
        .addSensor(accelerometer);
    CaptureFragment capture = FullScreenSettingsJobsTest.startWithAMemoryCard();
    View portrait = FullScreenSettingsJobsTest.openSettings(capture);
    FullScreenSettingsFragmentPeer settings = capture.getPeer().viewManager.findOptionalFragment().get();
    File card = Environment.getExternalStorageDirectory();
    ShadowEnvironment.setExternalStorageState(card, Environment.MEDIA_REMOVED);
    capture.requireActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_REMOVED, Uri.fromFile(card)));
    CaptureFragmentTest.await(() -> portrait.findViewById(R.id.storage_setting).getVisibility() == View.GONE, null);

    turn(capture, 90);
    CaptureFragmentTest.await(() -> settings.orientation == DeviceOrientation.CLOCKWISE_90, null);

    assertEquals(R.id.landscape_clockwise_90_settings, settings.getOrientationView().getId());
    assertEquals(View.GONE, settings.getOrientationView().findViewById(R.id.storage_setting).getVisibility());
  }

  /** The capture screen over a device with an accelerometer, ready to shoot. */
  private CaptureFragment startCameraScreen() throws InterruptedException {
    shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE))
        .addSensor(accelerometer);
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    CaptureStateController ui = capture.getPeer().captureStateController;
    CaptureFragmentTest.await(() -> ui.stateHolder.currentState == ui.readyUiState, null);
    return capture;
  }

  /** Turns the device clockwise to the given degrees: gravity on the accelerometer, until the screen has it. */
  private void turn(CaptureFragment capture, int degrees) throws InterruptedException {
    double angle = Math.toRadians(degrees);
    SensorManager sensors =
        (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
    shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
        .setValues(new float[] {(float) (-9.8 * Math.sin(angle)), (float) (9.8 * Math.cos(angle)), 0}).build());
    CaptureFragmentTest.await(() -> capture.getPeer().deviceOrientation.degrees == degrees, null);
    assertEquals(degrees, capture.getPeer().deviceOrientation.degrees);
  }

  /**
   * Turns the device, presses the shutter and gives the JPEG orientation that the camera is asked
   * for, once the screen is ready again; the same request asks for the JPEG quality 100.
   */
  private int shoot(CaptureFragment capture, int degrees) throws InterruptedException {
    turn(capture, degrees);
    CaptureStateController ui = capture.getPeer().captureStateController;
    capture.getPeer().viewManager.getShutterControlsFragment().getShutterButton().performClick();
    Integer orientation = null;
    Byte quality = null;
    for (int i = 0; i < 400 && (orientation == null || ui.stateHolder.currentState != ui.readyUiState); i++) {
      for (CameraServiceModule.Session session : CameraServiceModule.open) {
        // Held while the frame is handed on, so that no capture ends unseen.
        synchronized (session) {
          for (CameraServiceModule.Frame frame : session.pending) {
            if (frame.request != null && frame.request.parameters.containsKey(CaptureRequest.JPEG_ORIENTATION)) {
              orientation = (Integer) frame.request.parameters.get(CaptureRequest.JPEG_ORIENTATION);
              quality = (Byte) frame.request.parameters.get(CaptureRequest.JPEG_QUALITY);
            }
          }
          session.deliver(ShadowTotalCaptureResult.newTotalCaptureResult(), CaptureFragmentTest.jpeg());
        }
      }
      Thread.sleep(10);
      ShadowLooper.idleMainLooper();
    }
    assertEquals(ui.readyUiState, ui.stateHolder.currentState);
    assertEquals(Byte.valueOf((byte) 100), quality);
    return orientation;
  }
}
