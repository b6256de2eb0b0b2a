/*
 * Checks the explorer button in an activity: it starts GONE, becomes VISIBLE at full alpha within
 * 400 milliseconds of ExplorerButtonShown, and on ExplorerButtonHidden is GONE at alpha 0 at once,
 * with no looper time allowed.
 */
package com.belrorix.lenses.camera.explorer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.ExplorerButtonHidden;
import unnamed.ExplorerButtonShown;

@RunWith(RobolectricTestRunner.class)
public final class DefaultExplorerButtonViewTest {

  @Test
  public void fadesInWhenShownAndGoesAtOnceWhenHidden() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    DefaultExplorerButtonView view = new DefaultExplorerButtonView(activity);
    activity.setContentView(view);
    view.onFinishInflate();
    assertEquals(View.GONE, view.getVisibility());

    view.accept(new ExplorerButtonShown(true));
    // Four hundred milliseconds of main-looper time let the fade in finish, and alpha is then
    // expected at exactly 1.0.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    assertEquals(View.VISIBLE, view.getVisibility());
    assertEquals(1.0f, view.getAlpha(), 0.0f);

    view.accept(new ExplorerButtonHidden(true));
    // The hidden state is checked with no idle beforehand, so hiding has to take effect
    // synchronously.
    assertEquals(View.GONE, view.getVisibility());
    assertEquals(0.0f, view.getAlpha(), 0.0f);
  }
}
