/*
 * Checks how DefaultHintView responds to TextHint and HintVisibility. A text hint sets the text
 * and shows the view, and a hidden visibility leaves it GONE at alpha 0. With an enabled
 * spoken-feedback accessibility service, a hint appears at full alpha at once, and a later hint
 * stays shown past the time an earlier hint's delayed hide would run.
 */
package com.belrorix.lenses.camera.hint;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import java.time.Duration;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.HintVisibility;
import unnamed.TextHint;

@RunWith(RobolectricTestRunner.class)
public final class DefaultHintViewTest {

  @Test
  public void showsATextHintAndHidesOnAHiddenVisibility() {
    DefaultHintView view = new DefaultHintView(RuntimeEnvironment.getApplication());

    view.accept(new TextHint("Tap to try a lens", false));
    assertEquals("Tap to try a lens", view.getText().toString());
    assertEquals(View.VISIBLE, view.getVisibility());

    view.accept(new HintVisibility(false));
    // Hiding is checked with no looper time, so both GONE and alpha 0 take effect right away.
    assertEquals(View.GONE, view.getVisibility());
    assertEquals(0.0f, view.getAlpha(), 0.0f);
  }

  @Test
  public void showsTheHintAtOnceWithoutFadingWhileSpokenFeedbackIsOn() {
    Context context = RuntimeEnvironment.getApplication();
    DefaultHintView fading = new DefaultHintView(context);
    // Alpha starts at 0 so the checks can tell a fade, which leaves alpha at 0 while the looper is
    // idle, from showing at once, which sets it to 1.
    fading.setAlpha(0.0f);
    fading.accept(new TextHint("Tap to try a lens", false));
    assertEquals(0.0f, fading.getAlpha(), 0.0f);

    AccessibilityManager accessibility = context.getSystemService(AccessibilityManager.class);
    AccessibilityServiceInfo talkBack = new AccessibilityServiceInfo();
    talkBack.feedbackType = AccessibilityServiceInfo.FEEDBACK_SPOKEN;
    // The Robolectric shadow makes the accessibility manager report itself enabled with one
    // spoken-feedback service, and the view under test is created only after that.
    shadowOf(accessibility).setEnabled(true);
    shadowOf(accessibility).setEnabledAccessibilityServiceList(Collections.singletonList(talkBack));
    DefaultHintView spoken = new DefaultHintView(context);
    spoken.setAlpha(0.0f);
    spoken.accept(new TextHint("Tap to try a lens", false));
    assertEquals(1.0f, spoken.getAlpha(), 0.0f);
    assertEquals(View.VISIBLE, spoken.getVisibility());
  }

  @Test
  public void anEarlierHintsDelayedHideDoesNotHideTheNextHint() {
    Context context = RuntimeEnvironment.getApplication();
    AccessibilityManager accessibility = context.getSystemService(AccessibilityManager.class);
    AccessibilityServiceInfo talkBack = new AccessibilityServiceInfo();
    talkBack.feedbackType = AccessibilityServiceInfo.FEEDBACK_SPOKEN;
    shadowOf(accessibility).setEnabled(true);
    shadowOf(accessibility).setEnabledAccessibilityServiceList(Collections.singletonList(talkBack));
    DefaultHintView view = new DefaultHintView(context);

    // Two hints arrive back to back, and two seconds of looper time are enough for any hide
    // scheduled by the first to run; the view must still be VISIBLE with the second hint's text.
    view.accept(new TextHint("Point at a text", true));
    view.accept(new TextHint("Tap to try a lens", false));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    assertEquals(View.VISIBLE, view.getVisibility());
    assertEquals("Tap to try a lens", view.getText().toString());
  }
}
