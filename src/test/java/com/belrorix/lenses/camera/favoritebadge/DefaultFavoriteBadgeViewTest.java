package com.belrorix.lenses.camera.favoritebadge;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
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
import unnamed.ViewEventSource;

@RunWith(RobolectricTestRunner.class)
public final class DefaultFavoriteBadgeViewTest {

  @Test
  public void aClickReportsTheBadgesStateAndAHiddenBadgeReportsNothing() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    DefaultFavoriteBadgeView badge = new DefaultFavoriteBadgeView(activity);
    List<Object> events = new ArrayList<>();
    badge.eventStream.subscribe(events::add);

    badge.performClick();
    badge.state = new FavoriteBadgeInactive();
    badge.performClick();
    badge.state = ViewEventSource.INSTANCE;
    badge.performClick();

    assertEquals(Arrays.asList(EmptyTag2.INSTANCE, EmptySignal.INSTANCE), events);
  }
}
