package com.belrorix.lenses.camera.hint;

import static org.junit.Assert.assertEquals;

import android.view.View;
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
    assertEquals(View.GONE, view.getVisibility());
    assertEquals(0.0f, view.getAlpha(), 0.0f);
  }
}
