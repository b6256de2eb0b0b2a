/*
 * Checks AnimatedViewSwitcher on a FrameLayout inside a set-up activity. While the same binder is
 * shown, showView keeps its one inflated and bound view and reruns only the update lambda; a
 * different binder gets a fresh view that replaces the old one. A second test checks that
 * animateScaleOut hides the container once 500 ms of main-looper time has passed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class AnimatedViewSwitcherTest {

  private static final class TextBinder implements ViewBinder<TextView> {
    /**
     * Counts bind calls, so the test can tell a freshly bound view from an existing one that was
     * only updated.
     */
    int binds;

    @Override
    public void bind(TextView view) {
      binds++;
    }

    @Override
    public int getLayoutId() {
      // A platform list-item layout whose root is a TextView, which matches the binder's view
      // type.
      return android.R.layout.simple_list_item_1;
    }
  }

  private static FrameLayout attachedContainer() {
    // The activity is set up and the container is made its content, so the container is attached
    // to a window for layout and animation.
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    FrameLayout container = new FrameLayout(activity);
    activity.setContentView(container);
    return container;
  }

  private static void show(AnimatedViewSwitcher switcher, TextBinder binder, String text) {
    switcher.showView(binder, view -> {
      view.setText(text);
      return UnitValue2.INSTANCE;
    });
    // Drains the main looper so any posted view work finishes before the assertions.
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void showsOneBindersViewAndReusesItUntilAnotherBinderComes() {
    FrameLayout container = attachedContainer();
    AnimatedViewSwitcher switcher = new AnimatedViewSwitcher(container);
    TextBinder first = new TextBinder();

    show(switcher, first, "one");
    View shown = container.getChildAt(0);
    assertEquals(1, container.getChildCount());
    assertEquals(View.VISIBLE, container.getVisibility());

    // A repeat show with the same binder reuses the view, so binds stays at 1 while the text
    // changes.
    show(switcher, first, "again");
    assertSame(shown, container.getChildAt(0));
    assertEquals("again", ((TextView) shown).getText().toString());
    assertEquals(1, first.binds);

    TextBinder second = new TextBinder();
    show(switcher, second, "two");
    // The old view is replaced rather than kept beside the new one, so the container still has one
    // child.
    assertEquals(1, container.getChildCount());
    assertNotSame(shown, container.getChildAt(0));
    assertEquals(1, second.binds);
  }

  @Test
  public void scalingOutHidesTheContainerOnceTheAnimationEnds() {
    FrameLayout container = attachedContainer();
    AnimatedViewSwitcher switcher = new AnimatedViewSwitcher(container);
    show(switcher, new TextBinder(), "one");

    switcher.animateScaleOut();
    // Moves the looper clock forward 500 ms so the scale-out animation can end and its end step
    // can hide the container.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    assertEquals(View.GONE, container.getVisibility());
  }
}
