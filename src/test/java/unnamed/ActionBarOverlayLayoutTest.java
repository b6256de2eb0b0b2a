package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

@RunWith(RobolectricTestRunner.class)
public final class ActionBarOverlayLayoutTest {

  @Test
  public void flingsOfTheContentSlideTheBarOutAndBackOnlyWhenEnabled() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    ActionBarOverlayLayout layout = new ActionBarOverlayLayout(activity);
    View bar = new View(activity);
    layout.addView(bar, new FrameLayout.LayoutParams(100, 40));
    layout.c = bar;
    activity.setContentView(layout);
    shadowOf(Looper.getMainLooper()).idle();

    assertFalse(layout.onNestedFling(bar, 0, 500, true));
    layout.setHideOnContentScrollEnabled(true);
    layout.onNestedFling(bar, 0, 500, true);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    assertEquals(-40f, bar.getTranslationY(), 0f);
    assertFalse(layout.f);

    layout.onNestedFling(bar, 0, -500, true);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    assertEquals(0f, bar.getTranslationY(), 0f);
  }
}
