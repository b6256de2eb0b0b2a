package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.SurfaceTexture;
import android.view.TextureView;
import android.view.View;
import androidx.test.platform.app.InstrumentationRegistry;
import com.google.android.apps.cameralite.capture.CaptureActivity;
import com.google.android.apps.cameralite.shuttercontrols.ShutterControlsPanelView;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The camera across the capture screen's lifecycle: it stays open while the screen is only paused,
 * is closed once the screen is stopped and opened again when it comes back; a rotation gives the
 * new screen the camera, the front one too once switched to; leaving during a countdown cancels it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CaptureFragmentTest.RequestKeysShadow.class, CaptureFragmentTest.InputSurfaceShadow.class})
public final class CaptureScreenLifecycleTest {
  /** Leaving closes the camera; back on the screen it opens again and the next photo is saved too. */
  @Test
  public void leavingClosesTheCameraAndComingBackOpensItAgain() throws InterruptedException {
    ActivityController<CaptureActivity> screen = start();
    CaptureFragment capture = handTheSurface(screen.get());
    awaitReady(capture);
    Application application = RuntimeEnvironment.getApplication();

    capture.getPeer().viewManager.getShutterControlsFragment().getShutterButton().performClick();
    CaptureFragmentTest.await(() -> shadowOf(application).getBroadcastIntents().size() == 1, CaptureFragmentTest.jpeg());
    assertEquals("android.hardware.action.NEW_PICTURE", shadowOf(application).getBroadcastIntents().get(0).getAction());
    screen.pause();
    assertEquals("0", CaptureScreenJobs3Test.openCameras());
    screen.stop();
    CaptureFragmentTest.await(() -> CaptureScreenJobs3Test.openCameras().isEmpty(), null);
    assertEquals("", CaptureScreenJobs3Test.openCameras());

    screen.restart().start().resume();
    // Robolectric draws no window: the viewfinder that the camera's setup inflates again gets its surface here.
    awaitReady(handTheSurface(screen.get()));
    assertEquals("0", CaptureScreenJobs3Test.openCameras());
    capture.getPeer().viewManager.getShutterControlsFragment().getShutterButton().performClick();
    CaptureFragmentTest.await(() -> shadowOf(application).getBroadcastIntents().size() == 2, CaptureFragmentTest.jpeg());
    assertEquals(2, shadowOf(application).getBroadcastIntents().size());
  }

  /** The screen made again by a rotation gets the camera, and its end leaves no camera open. */
  @Test
  public void aRotationGivesTheNewScreenTheCamera() throws InterruptedException {
    ActivityController<CaptureActivity> screen = start();
    CaptureFragment before = handTheSurface(screen.get());
    awaitReady(before);

    screen.recreate();
    CaptureFragment after = handTheSurface(screen.get());
    awaitReady(after);
    assertNotSame(before, after);
    assertEquals("0", CaptureScreenJobs3Test.openCameras());
    after.getPeer().viewManager.getShutterControlsFragment().getShutterButton().performClick();
    Application application = RuntimeEnvironment.getApplication();
    CaptureFragmentTest.await(() -> shadowOf(application).getBroadcastIntents().size() == 1, CaptureFragmentTest.jpeg());
    assertEquals(1, shadowOf(application).getBroadcastIntents().size());

    screen.pause().stop().destroy();
    CaptureFragmentTest.await(() -> CaptureScreenJobs3Test.openCameras().isEmpty(), null);
    assertEquals("", CaptureScreenJobs3Test.openCameras());
  }

  /** The front camera that the switch button turned to is the one that the screen made again by a rotation opens. */
  @Test
  public void theFrontCameraStaysThroughARotation() throws InterruptedException {
    ActivityController<CaptureActivity> screen = start();
    CaptureFragment before = handTheSurface(screen.get());
    awaitReady(before);
    ((ShutterControlsPanelView) before.getChildFragmentManager()
        .findFragmentById(R.id.shutter_controls_panel_container).requireView()).getPeer().cameraSwitchButton.performClick();
    ShadowLooper.idleMainLooper();
    handTheSurface(screen.get());
    CaptureFragmentTest.await(() -> CaptureScreenJobs3Test.openCameras().equals("1"), null);

    screen.recreate();
    CaptureFragment after = handTheSurface(screen.get());
    CaptureStateController ui = after.getPeer().captureStateController;
    CaptureFragmentTest.await(() -> ui.stateHolder.currentState == ui.readyUiState
        && CaptureScreenJobs3Test.openCameras().equals("1"), null);
    assertEquals("1", CaptureScreenJobs3Test.openCameras());
    assertEquals(CameraFacing.FRONT, after.getPeer().activeCamera.facing);
  }

  /** Leaving during the self-timer's count ends the count: no photo is taken. */
  @Test
  public void leavingDuringTheCountdownCancelsIt() throws InterruptedException {
    CaptureFragment capture = CaptureScreenJobs3Test.startWithTheThreeSecondTimer();
    View count = capture.requireView().findViewById(R.id.timer_text);
    capture.getPeer().viewManager.getShutterControlsFragment().getShutterButton().performClick();
    ShadowLooper.idleMainLooper();
    assertEquals(View.VISIBLE, count.getVisibility());

    InstrumentationRegistry.getInstrumentation().callActivityOnPause(capture.requireActivity());
    ShadowLooper.idleMainLooper(3100, TimeUnit.MILLISECONDS);
    CaptureFragmentTest.handFrames(400, CaptureFragmentTest.jpeg());
    assertEquals(View.GONE, count.getVisibility());
    assertEquals(0, shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size());
  }

  private static ActivityController<CaptureActivity> start() {
    Application application = CaptureFragmentTest.addCameras();
    return Robolectric.buildActivity(CaptureActivity.class,
        application.getPackageManager().getLaunchIntentForPackage(application.getPackageName())).setup();
  }

  /** Hands the activity's viewfinder its surface; gives the capture fragment. */
  static CaptureFragment handTheSurface(CaptureActivity activity) {
    ViewfinderFragment viewfinder = (ViewfinderFragment) activity.getPeer().controller.findRootFragment()
        .getChildFragmentManager().findFragmentByTag("VIEWFINDER_FRAGMENT_TAG");
    ((TextureView) viewfinder.peer().findViewfinder().getChildAt(0))
        .getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 480);
    ShadowLooper.idleMainLooper();
    return viewfinder.peer().findCfpFragment().get();
  }

  private static void awaitReady(CaptureFragment capture) throws InterruptedException {
    CaptureStateController ui = capture.getPeer().captureStateController;
    // The screen kept across a stop may still show ready: the camera is to be open again too. The shutter
    // starts nothing until the storage status is in.
    CaptureFragmentTest.await(() -> ui.stateHolder.currentState == ui.readyUiState
        && CaptureScreenJobs3Test.openCameras().equals("0") && capture.getPeer().lowStorageStatus != null, null);
    assertEquals(ui.readyUiState, ui.stateHolder.currentState);
  }


  /** The stand-in's sessions outlive their tests' activities: only this test's are counted. */
  @Before
  @After
  public void forgetTheCameraSessions() {
    CameraServiceModule.open.clear();
  }
}
