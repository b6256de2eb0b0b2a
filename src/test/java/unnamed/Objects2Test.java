/*
 * Checks how Objects2 sends a click event up a view tree. The button sits in a fragment root
 * inside an activity root, and each root is registered as the view of its own context through
 * forContext. A listener on the fragment's context hears Clicked, and one on the activity hears
 * any Event2. ClickListenerWrapper fires the event from the button.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class Objects2Test {
  private static final class Clicked implements Event2 {}

  @Test
  public void clickReachesNearestRootFirstAndGoesOnOnlyUntilConsumed() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    ContextWrapper fragmentContext = new ContextWrapper(activity);
    FrameLayout activityRoot = new FrameLayout(activity);
    FrameLayout fragmentRoot = new FrameLayout(fragmentContext);
    View button = new View(fragmentContext);
    activityRoot.addView(fragmentRoot);
    fragmentRoot.addView(button);
    Objects2.forContext(activity).view = activityRoot;
    Objects2.forContext(fragmentContext).view = fragmentRoot;
    List<String> heard = new ArrayList<>();
    // A one-element array lets the test change the fragment listener's answer between clicks.
    ClickBehavior[] fragmentAnswer = {ClickBehavior.SECOND};
    Objects2.listen(fragmentContext, Clicked.class, event -> {
      heard.add("fragment");
      return fragmentAnswer[0];
    });
    // Listening for the supertype Event2 still catches a Clicked event.
    Objects2.listen(activity, Event2.class, event -> {
      heard.add("activity");
      return ClickBehavior.FIRST;
    });

    View.OnClickListener click = new ClickListenerWrapper(new Clicked());
    click.onClick(button);
    // The fragment's listener answers SECOND, so the event goes on to the activity's listener.
    assertEquals(List.of("fragment", "activity"), heard);

    heard.clear();
    fragmentAnswer[0] = ClickBehavior.FIRST;
    click.onClick(button);
    // Once the fragment answers FIRST, the event stops there and the activity hears nothing.
    assertEquals(List.of("fragment"), heard);
  }
}
