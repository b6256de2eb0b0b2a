/*
 * Runs SnapButtonView's animations on Robolectric's main looper, expecting state 1 to fill the
 * press progress within 300 ms and then start a loading animation that ends at full progress.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import static java.util.concurrent.TimeUnit.MILLISECONDS;

import com.belrorix.camerakit.support.widget.SnapButtonView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SnapButtonAnimationListenerTest {

  @Test
  public void fullPressStartsLoadingThatRunsToItsEnd() {
    SnapButtonView view = new SnapButtonView(RuntimeEnvironment.getApplication());
    view.loadingRepeatCount = 1;
    view.setState(1);
    ShadowLooper.idleMainLooper(300, MILLISECONDS);
    assertEquals(1.0f, view.pressProgress, 0.0f);

    // Twice the loading duration plus 100 ms of slack covers a first pass and the one repeat set
    // above.
    ShadowLooper.idleMainLooper(2 * view.loadingDuration + 100, MILLISECONDS);
    assertEquals(1.0f, view.loadingProgress, 0.0f);
    assertEquals(1, view.repeatIndex);
  }
}
