/*
 * Checks that the view of the test fragment changes visibility only once both effects registered
 * against it have ended. Ending the animation effect leaves the view VISIBLE, and ending the
 * transition effect afterwards makes it GONE. The second test expects FragmentTransitionSet, with
 * its first flag true, to pick the fragment's reenter transition when one is set and its exit
 * transition otherwise.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import androidx.core.os.CancellationSignal;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class SpecialEffectsOperationTest {

  @Test
  public void theViewTakesTheFinalStateOnlyWhenTheLastEffectEnds() {
    Context context = RuntimeEnvironment.getApplication();
    es fragment = new es();
    View view = new View(context);
    fragment.N = view;
    gu operation = new gu(3, fragment);
    gv controller = new gv();
    controller.b.add(operation);
    operation.completionListeners.add(new UnregisterTask(controller, operation, new byte[0]));
    CancellationSignal animationSignal = new CancellationSignal();
    CancellationSignal transitionSignal = new CancellationSignal();
    // Two signals are registered, one for each effect, and the assertions below expect the final
    // state only after both effects have ended.
    operation.b.add(animationSignal);
    operation.b.add(transitionSignal);
    LazyCameraHolder animation = new LazyCameraHolder(operation, animationSignal, false);
    FragmentTransitionSet transition = new FragmentTransitionSet(operation, transitionSignal, false, false);

    new ViewTransitionEndRunnable(new AnimationEndRemover(new FrameLayout(context), view, animation)).run();
    assertEquals(View.VISIBLE, view.getVisibility());
    new ProcessorRunnable(transition).run();
    assertEquals(View.GONE, view.getVisibility());
  }

  @Test
  public void aBackEnterTakesTheReenterTransitionElseTheExitTransition() {
    es fragment = new es();
    Object exit = new Object();
    Object reenter = new Object();
    fragment.setExitTransition(exit);
    // No reenter transition is set yet, so the exit transition is the one picked.
    assertSame(exit, new FragmentTransitionSet(new gu(2, fragment), new CancellationSignal(), true, false).transition);
    fragment.setReenterTransition(reenter);
    assertSame(reenter, new FragmentTransitionSet(new gu(2, fragment), new CancellationSignal(), true, false).transition);
  }
}
