package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewPropertyAnimator;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class RecyclerAnimationListenerTest {

  @Test
  public void theLastEndedMoveFinishesTheAnimations() {
    ItemAnimatorImpl animator = new ItemAnimatorImpl();
    View first = new View(RuntimeEnvironment.getApplication());
    View second = new View(RuntimeEnvironment.getApplication());
    ItemViewHolder firstHolder = new ItemViewHolder(first);
    ItemViewHolder secondHolder = new ItemViewHolder(second);
    animator.moveAnimations.add(firstHolder);
    animator.moveAnimations.add(secondHolder);
    AtomicInteger finished = new AtomicInteger();
    animator.addFinishedListener(finished::incrementAndGet);

    ViewPropertyAnimator firstMove = first.animate();
    new RecyclerAnimationListener(animator, firstHolder, 10, first, 0, firstMove).onAnimationEnd(null);
    assertEquals(0, finished.get());

    // A cancelled move puts the view back where its translation started.
    second.setTranslationX(4f);
    RecyclerAnimationListener secondMove = new RecyclerAnimationListener(animator, secondHolder, 10, second, 0, second.animate());
    secondMove.onAnimationCancel(null);
    assertEquals(0f, second.getTranslationX(), 0f);
    secondMove.onAnimationEnd(null);

    assertTrue(animator.moveAnimations.isEmpty());
    assertEquals(1, finished.get());
  }
}
