/*
 * Feeds finished recordings to StopRecordingFailureCallback over a StoppingRecordingState. Each
 * result is expected to reach the postview controller, which a proxy captures here. A toast then
 * tells the user whether the video was short, giving whole seconds for a short one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StopRecordingFailureCallbackTest {
  private final List<Object> stored = new ArrayList<>();

  /**
   * Each call on the proxied OnboardingController records its first argument and returns null, so
   * the size of stored counts the calls.
   */
  private StoppingRecordingState state() {
    OnboardingController postview = (OnboardingController) Proxy.newProxyInstance(
        OnboardingController.class.getClassLoader(), new Class<?>[] {OnboardingController.class},
        (self, method, args) -> {
          stored.add(args[0]);
          return null;
        });
    return new StoppingRecordingState(null, null, null, null, postview, null, null,
        new SystemFeedbackService(RuntimeEnvironment.getApplication()), new StopRecordingArgs());
  }

  private static CamcorderResult recording(Duration duration) {
    return new CamcorderResult(VideoRequest.builder().build(),
        kez.u(Uri.parse("content://media/external/video/media/7")), Instant.EPOCH, duration);
  }

  @Test
  public void aFinishedRecordingIsStoredAndTheUserToldWhetherItWasShort() {
    StoppingRecordingState state = state();

    // 7900 ms is expected to show as 7 s, so the seconds are truncated, not rounded.
    new StopRecordingFailureCallback(state, null).apply(recording(Duration.ofMillis(7900)));
    ShadowLooper.idleMainLooper(); // the toast is shown on the main thread
    assertEquals("Short video saved (7 s)", ShadowToast.getTextOfLatestToast());

    // At 12 s the recording no longer counts as short, so the toast drops the duration.
    new StopRecordingFailureCallback(state, null).apply(recording(Duration.ofSeconds(12)));
    ShadowLooper.idleMainLooper();
    assertEquals("Video saved", ShadowToast.getTextOfLatestToast());
    assertEquals(2, stored.size());
  }
}
