package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.WindowManager;
import com.google.android.apps.cameralite.capture.CaptureActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * A touch on the camera screen keeps it on (CaptureActivity.onUserInteraction takes KeepScreenOnManager's lock), while
 * the screen is not paused; a later touch restarts the timer and keeps it on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CaptureFragmentTest.RequestKeysShadow.class)
public final class KeepScreenOnManagerTest {
  @Test
  public void aTouchKeepsTheScreenOn() throws InterruptedException {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    CaptureFragmentTest.handFrames(400, null);
    assertEquals(0, flags(capture));
    long now = SystemClock.uptimeMillis();
    capture.requireActivity().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
    CaptureFragmentTest.await(() -> flags(capture) != 0, null);
    assertEquals(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, flags(capture));

    // A second touch restarts the timer: the first timer's cancellation does not let the screen go off.
    capture.requireActivity().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
    CaptureFragmentTest.handFrames(50, null);
    assertEquals(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, flags(capture));
  }

  /** Leaving the screen lets it go off; back on it, the touch's lock keeps it on again. */
  @Test
  public void leavingLetsTheScreenGoOffAndComingBackKeepsItOn() throws InterruptedException {
    Application application = CaptureFragmentTest.addCameras();
    ActivityController<CaptureActivity> screen = Robolectric.buildActivity(CaptureActivity.class,
        application.getPackageManager().getLaunchIntentForPackage(application.getPackageName())).setup();
    CaptureFragment capture = CaptureScreenLifecycleTest.handTheSurface(screen.get());
    long now = SystemClock.uptimeMillis();
    screen.get().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
    CaptureFragmentTest.await(() -> flags(capture) != 0, null);

    screen.pause();
    ShadowLooper.idleMainLooper();
    assertEquals(0, flags(capture));
    screen.resume();
    ShadowLooper.idleMainLooper();
    assertEquals(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, flags(capture));
  }

  private static int flags(CaptureFragment capture) {
    return capture.requireActivity().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
  }
}
