package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.WindowManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A touch on the camera screen keeps it on (CaptureActivity.onUserInteraction takes KeepScreenOnManager's lock). */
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
  }

  private static int flags(CaptureFragment capture) {
    return capture.requireActivity().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
  }
}
