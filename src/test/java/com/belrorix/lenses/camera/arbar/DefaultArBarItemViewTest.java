/*
 * Checks one AR bar item shown in an activity: it builds its icon and a bold label, grows while
 * pressed and shrinks back on release, and counts a click only for a press that ends in ACTION_UP.
 */
package com.belrorix.lenses.camera.arbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.MotionEvent;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class DefaultArBarItemViewTest {

  @Test
  public void inflatesBoldLabelAndGrowsWhilePressedThenClicks() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    DefaultArBarItemView view = new DefaultArBarItemView(activity);
    activity.setContentView(view);
    assertTrue(view.icon != null);
    // The mask keeps only the bold bit of the style, so a bold italic label would pass as well.
    assertEquals(Typeface.BOLD, view.label.getTypeface().getStyle() & Typeface.BOLD);

    AtomicInteger clicks = new AtomicInteger();
    view.setOnClickListener(v -> clicks.incrementAndGet());
    assertTrue(view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0)));
    // Two hundred milliseconds of main-looper time let the press's timed work finish before the
    // scale is read; at that point the scale is 1.2 and no click has been counted.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    assertEquals(1.2f, view.getScaleX(), 0.001f);
    assertEquals(0, clicks.get());

    // onTouchEvent returns true on both down and up, so the view takes the gesture itself; the up
    // brings the scale back to 1.0 and counts exactly one click.
    assertTrue(view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0)));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    assertEquals(1.0f, view.getScaleX(), 0.001f);
    assertEquals(1, clicks.get());
  }

  @Test
  public void aCancelledPressDoesNotClick() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    DefaultArBarItemView view = new DefaultArBarItemView(activity);
    activity.setContentView(view);
    AtomicInteger clicks = new AtomicInteger();
    view.setOnClickListener(v -> clicks.incrementAndGet());

    // dispatchTouchEvent delivers the events as a parent would; a cancel after the down ends the
    // gesture with no click.
    view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, 0, 0));
    assertEquals(0, clicks.get());
  }
}
