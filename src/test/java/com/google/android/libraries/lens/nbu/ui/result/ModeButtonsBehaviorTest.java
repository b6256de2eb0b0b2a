package com.google.android.libraries.lens.nbu.ui.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class ModeButtonsBehaviorTest {

  @Test
  public void modeButtonsFollowAndFadeWithTheResultCard() {
    Context context = RuntimeEnvironment.getApplication();
    CoordinatorLayout parent = new CoordinatorLayout(context);
    parent.layout(0, 0, 500, 1000);
    FrameLayout child = new FrameLayout(context);
    View modeButtons = new View(context);
    modeButtons.setId(R.id.mode_button_container);
    child.addView(modeButtons);
    View card = new View(context);
    card.setId(R.id.result_card);
    View other = new View(context);

    ModeButtonsBehavior behavior = new ModeButtonsBehavior();
    assertTrue(behavior.layoutDependsOn(parent, child, card));
    assertFalse(behavior.layoutDependsOn(parent, child, other));

    card.layout(0, 300, 500, 1000);
    assertTrue(behavior.onDependentViewChanged(parent, child, card));
    assertEquals(-700f, modeButtons.getTranslationY(), 0.001f);
    assertEquals(0.6f, modeButtons.getAlpha(), 0.001f);

    card.layout(0, 800, 500, 1500);
    behavior.onDependentViewChanged(parent, child, card);
    assertEquals(1f, modeButtons.getAlpha(), 0.001f);
  }
}
