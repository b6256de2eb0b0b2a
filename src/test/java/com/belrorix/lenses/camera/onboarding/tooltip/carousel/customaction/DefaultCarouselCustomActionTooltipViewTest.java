package com.belrorix.lenses.camera.onboarding.tooltip.carousel.customaction;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import com.belrorix.lenses.common.LensesTooltipView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.BeginToFade;
import unnamed.ShowTooltipModel;

@RunWith(RobolectricTestRunner.class)
public final class DefaultCarouselCustomActionTooltipViewTest {

  @Test
  public void showModelShowsTooltipAboveInsetsAndFadeHidesIt() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    DefaultCarouselCustomActionTooltipView view = new DefaultCarouselCustomActionTooltipView(activity);
    LensesTooltipView tooltip = new LensesTooltipView(activity);
    tooltip.setId(R.id.carousel_custom_action_tooltip_container);
    View anchor = new View(activity);
    anchor.setId(R.id.carousel_custom_action_tooltip_anchor);
    view.addView(anchor, new FrameLayout.LayoutParams(10, 10));
    view.addView(tooltip);
    activity.setContentView(view);
    view.onFinishInflate();
    assertEquals(View.GONE, tooltip.getVisibility());

    view.accept(new ShowTooltipModel("Try it", new Rect(0, 0, 0, 48)));
    assertEquals(View.VISIBLE, tooltip.getVisibility());
    assertEquals(view.basePadding + 48, view.getPaddingBottom());

    view.accept(BeginToFade.INSTANCE);
    assertEquals(View.GONE, tooltip.getVisibility());
  }
}
