/*
 * Checks which event the favorite badge emits on a click in each state it can hold, and how the
 * badge inflated from its layout looks once made inactive.
 */
package com.belrorix.lenses.camera.favoritebadge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.EmptySignal;
import unnamed.EmptyTag2;
import unnamed.FavoriteBadgeInactive;
import unnamed.R;
import unnamed.ViewEventSource;

@RunWith(RobolectricTestRunner.class)
public final class DefaultFavoriteBadgeViewTest {

  @Test
  public void aClickReportsTheBadgesStateAndAHiddenBadgeReportsNothing() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    DefaultFavoriteBadgeView badge = new DefaultFavoriteBadgeView(activity);
    List<Object> events = new ArrayList<>();
    badge.eventStream.subscribe(events::add);

    // Three clicks under three states give two events: the badge's starting state gives
    // EmptyTag2.INSTANCE, FavoriteBadgeInactive gives EmptySignal.INSTANCE, and
    // ViewEventSource.INSTANCE gives nothing.
    badge.performClick();
    // state is a public field set directly, so nothing passes through accept between the clicks.
    badge.state = new FavoriteBadgeInactive();
    badge.performClick();
    badge.state = ViewEventSource.INSTANCE;
    badge.performClick();

    assertEquals(Arrays.asList(EmptyTag2.INSTANCE, EmptySignal.INSTANCE), events);
  }

  /** Inflated from its layout, as its component inflates it, the badge made inactive shows its word on its background. */
  @Test
  public void theInflatedBadgeShowsItsWordOnItsBackground() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    FrameLayout root = new FrameLayout(activity);
    activity.setContentView(root);
    DefaultFavoriteBadgeView badge =
        (DefaultFavoriteBadgeView) LayoutInflater.from(activity).inflate(R.layout.favorite_badge, root, false);
    root.addView(badge);

    badge.accept(new FavoriteBadgeInactive());
    // Idling runs the pending layout, so the badge has a non-zero width and height when they are
    // checked.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(activity.getString(R.string.favorite_badge_text), badge.textView.getText().toString());
    assertTrue(badge.getWidth() > 0 && badge.getHeight() > 0 && badge.backgroundView.getBackground() != null);
  }
}
