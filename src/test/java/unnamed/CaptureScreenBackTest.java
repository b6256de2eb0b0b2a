package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.MediaCodec;
import android.os.SystemClock;
import android.view.View;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import java.util.concurrent.TimeUnit;

/** Back on the capture screen, pressed as a user does: it ends what goes on before it leaves. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CaptureFragmentTest.RequestKeysShadow.class, CaptureFragmentTest.InputSurfaceShadow.class,
    CaptureFragmentTest.MuxerShadow.class})
public final class CaptureScreenBackTest {
  /** Back during the self-timer's count cancels it: the count is gone and no photo is taken. */
  @Test
  public void backCancelsTheCountdown() throws InterruptedException {
    CaptureFragment capture = CaptureScreenJobs3Test.startWithTheThreeSecondTimer();
    CaptureFragmentPeer peer = capture.getPeer();
    peer.viewManager.getShutterControlsFragment().getShutterButton().performClick();
    ShadowLooper.idleMainLooper();

    capture.requireActivity().onBackPressed();
    ShadowLooper.idleMainLooper();
    // Gone at once, not when the 3 s are over; then the shutter is ready again, and took nothing.
    assertEquals(View.GONE, capture.requireView().findViewById(R.id.timer_text).getVisibility());
    ShadowLooper.idleMainLooper(3100, TimeUnit.MILLISECONDS);

    assertEquals(peer.captureStateController.readyUiState, peer.captureStateController.stateHolder.currentState);
    assertEquals(0, shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size());
    assertFalse(capture.requireActivity().isFinishing());
  }

  /** Back during a recording stops it, and the video is saved. */
  @Test
  public void backStopsTheRecordingAndSavesIt() throws InterruptedException {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    CameraStateMachine2 glue = CaptureFragmentTest.startVideo(capture);
    CaptureFragmentTest.await(() -> glue.stateMachine.getName().equals("ReadyVideoState"), null);
    capture.getPeer().viewManager.getShutterControlsFragment().getShutterButton().performClick();
    CaptureFragmentTest.await(() -> CaptureFragmentTest.records(capture), null);

    capture.requireActivity().onBackPressed();
    CaptureFragmentTest.await(() -> glue.stateMachine.getName().equals("StoppingRecordingState"), null);
    CaptureFragmentTest.InputSurfaceShadow.encoder.getInputBuffer(0).put(new byte[16]);
    CaptureFragmentTest.InputSurfaceShadow.encoder.queueInputBuffer(
        0, 0, 16, SystemClock.uptimeMillis() * 1000, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
    Application application = RuntimeEnvironment.getApplication();
    // The save's toast too: the recorder's thread can show it after the broadcast.
    CaptureFragmentTest.await(() -> !shadowOf(application).getBroadcastIntents().isEmpty()
        && ShadowToast.getTextOfLatestToast() != null, null);

    assertEquals("android.hardware.action.NEW_VIDEO", shadowOf(application).getBroadcastIntents().get(0).getAction());
    assertEquals(CameraMode.VIDEO, capture.getPeer().captureMode);
    assertFalse(capture.requireActivity().isFinishing());
  }

  /** In another mode back returns to the default one; there, back leaves the screen. */
  @Test
  public void backReturnsToTheDefaultModeThenLeaves() throws InterruptedException {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    CameraStateMachine2 glue = CaptureFragmentTest.startVideo(capture);
    CaptureFragmentTest.await(() -> glue.stateMachine.getName().equals("ReadyVideoState"), null);

    capture.requireActivity().onBackPressed();
    ShadowLooper.idleMainLooper();

    assertEquals(CameraConstants.defaultMode, capture.getPeer().captureMode);
    assertFalse(capture.requireActivity().isFinishing());
    capture.requireActivity().onBackPressed();
    assertTrue(capture.requireActivity().isFinishing());
  }

  /** The stand-in's sessions outlive their tests' activities: frames are to reach this test's camera only. */
  @Before
  @After
  public void forgetTheCameraSessions() {
    CameraServiceModule.open.clear();
  }
}
