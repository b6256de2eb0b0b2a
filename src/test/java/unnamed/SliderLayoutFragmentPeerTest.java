/*
 * Drives SliderLayoutFragmentPeer.hideSlider against a bare fragment whose view holds a frame
 * carrying the slider id, with FadeAnimations built over a TraceWrapper that only opens named
 * TraceScopes. The test expects the fade to run on the main looper. The callback waits until the
 * looper is idled, and the slider then ends GONE. A second hide on a slider that is already hidden
 * calls back at once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import java.util.Collections;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SliderLayoutFragmentPeerTest {

  /**
   * Builds a TraceWrapper whose factory returns a plain TraceScope named after the trace for both
   * timed and untimed requests, with an empty set and null as the remaining arguments, so the
   * animations can trace without any real tracing behind them.
   */
  private static TraceWrapper untracedWrapper() {
    return new TraceWrapper(
        new TraceFactory() {
          @Override
          public TraceSpan startTrace(String name, Tag tags, ClockType clockType) {
            return new TraceScope(name);
          }

          @Override
          public TraceSpan startTimedTrace(
              String name, Tag tags, long startTime, long endTime, ClockType clockType) {
            return new TraceScope(name);
          }
        },
        Collections.emptySet(),
        null);
  }

  @Test
  public void hidingTheSliderFadesItToGoneThenRunsTheCallbackAndAHiddenOneRunsItAtOnce() {
    SliderLayoutFragment fragment = new SliderLayoutFragment();
    FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
    FrameLayout slider = new FrameLayout(RuntimeEnvironment.getApplication());
    slider.setId(R.id.slider_frame);
    root.addView(slider);
    fragment.view = root;
    SliderLayoutFragmentPeer peer = new SliderLayoutFragmentPeer(
        fragment, null, null, null, null, null, null, new FadeAnimations(untracedWrapper()), null, null, null);
    AtomicInteger hidden = new AtomicInteger();

    peer.hideSlider(Optional.of(hidden::incrementAndGet));
    assertEquals(0, hidden.get());
    ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    assertEquals(View.GONE, slider.getVisibility());
    assertEquals(1, hidden.get());

    peer.hideSlider(Optional.of(hidden::incrementAndGet));
    assertEquals(2, hidden.get());
  }
}
