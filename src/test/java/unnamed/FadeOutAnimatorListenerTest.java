/*
 * Runs a 120 ms fade to transparent with the fade-out listener attached and checks that, once the
 * animation ends, the listener takes the holder out of the owner's pending removals and resets the
 * view's alpha to fully opaque.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewPropertyAnimator;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public final class FadeOutAnimatorListenerTest {

  @Test
  public void aRemovalThatFadesOutToItsEndGivesBackAnOpaqueViewForRecycling() {
    View view = new View(RuntimeEnvironment.getApplication());
    ItemViewHolder holder = new ItemViewHolder(view);
    ItemAnimatorImpl owner = new ItemAnimatorImpl();
    owner.pendingRemovals.add(holder);
    ViewPropertyAnimator animator = view.animate();

    animator.setDuration(120L).alpha(0.0f)
        .setListener(new FadeOutAnimatorListener(owner, holder, view, animator)).start();
    // Idling 500 ms of the main looper lets the 120 ms animation run to its end and fire the
    // listener.
    ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);

    assertTrue(owner.pendingRemovals.isEmpty());
    assertEquals(1.0f, view.getAlpha(), 0.0f);
  }
}
