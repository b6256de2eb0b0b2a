/*
 * Checks that AnimationSetRunner runs its animators as one set. The Lifecycle listener hears a
 * single start and a single end. The started flag is set by start and cleared once the main looper
 * has run past the default duration, and both views end at their target alpha.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class AnimationSetRunnerTest {

  @Test
  public void theListenerHearsOneStartAndOneEndForTheWholeSet() {
    Context context = RuntimeEnvironment.getApplication();
    List<String> heard = new ArrayList<>();
    AnimationSetRunner runner = new AnimationSetRunner();
    // The animators hold their views weakly: the test keeps them.
    View first = new View(context);
    View second = new View(context);
    runner.addAnimator(new ViewAnimator(first).setAlpha(0f));
    runner.addAnimator(new ViewAnimator(second).setAlpha(0f));
    // The 500 ms idled below must cover this default duration, or the end callback would not have
    // come yet when the assertions run.
    runner.setDefaultDuration();
    runner.setListener(
        new Lifecycle() {
          @Override
          public void onRelease() {
            heard.add("start");
          }

          @Override
          public void onDispatch() {
            heard.add("end");
          }

          @Override
          public void onStop() {
            heard.add("cancel");
          }
        });

    runner.start();
    assertTrue(runner.started);
    // Under Robolectric the animation frames run only as the main looper is idled, so advancing
    // its clock by 500 ms is what lets the set finish.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

    // The list holds no cancel entry, so a run that completes must not call onStop.
    assertEquals(List.of("start", "end"), heard);
    assertFalse(runner.started);
    assertEquals(0f, first.getAlpha(), 0f);
    assertEquals(0f, second.getAlpha(), 0f);
  }
}
