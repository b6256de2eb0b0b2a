/*
 * Checks the AR bar inflated from R.layout.ar_bar inside an activity: after a ScanBadgeState and
 * one second of main-looper time, it compares the drawn extent of the underline with the scan
 * item's label, then taps a tab.
 */
package com.belrorix.lenses.camera.arbar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.R;
import unnamed.ScanBadgeState;

@RunWith(RobolectricTestRunner.class)
public final class DefaultArBarViewTest {

  /**
   * Inflated from its layout, the bar shows once a tab is selected, with its underline sliding under that tab's
   * label, and reports a tap on a tab.
   */
  @Test
  public void aSelectedTabShowsTheBarWithTheUnderlineUnderItsLabel() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    DefaultArBarView bar = (DefaultArBarView) LayoutInflater.from(activity).inflate(R.layout.ar_bar, null);
    activity.setContentView(bar);
    // Idling runs the main-thread work left pending by setContentView before the bar is given any
    // state.
    shadowOf(Looper.getMainLooper()).idle();
    List<Object> events = new ArrayList<>();
    bar.getEvents().subscribe(events::add);

    bar.accept(new ScanBadgeState(false));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals(View.VISIBLE, bar.getVisibility());
    assertEquals(1.0f, bar.scanItem.getAlpha(), 0.01f);
    Rect label = new Rect();
    bar.scanItem.label.getDrawingRect(label);
    // The label's drawing rect is moved into the bar's coordinates, so it can be compared with the
    // underline's position relative to the bar.
    bar.offsetDescendantRectToMyCoords(bar.scanItem.label, label);
    View underline = bar.underline;
    // The drawn width is width times scaleX; with the default pivot at the centre, scaling shrinks
    // the view equally on both sides, so a view of width 200 at scale 0.5 draws 100 wide, with its
    // left edge at left + translationX + 50.
    float width = underline.getWidth() * underline.getScaleX();
    assertEquals(label.width(), width, 1.0f);
    assertEquals(label.left, underline.getLeft() + underline.getTranslationX() + (underline.getWidth() - width) / 2, 1.0f);

    // A click on the lenses item, a different tab from the scan item, yields exactly one event.
    bar.lensesItem.performClick();
    assertEquals(1, events.size());
  }
}
