package com.belrorix.lenses.loadingoverlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.DefaultHolder2;
import unnamed.InvalidStateException;
import unnamed.NoneValue;

@RunWith(RobolectricTestRunner.class)
public final class DefaultLoadingOverlayViewTest {

  @Test
  public void bindShowsWhileLoadingAndHidesOtherwise() {
    DefaultLoadingOverlayView view = new DefaultLoadingOverlayView(RuntimeEnvironment.getApplication());
    view.bind(DefaultHolder2.INSTANCE);
    assertEquals(View.VISIBLE, view.getVisibility());
    view.bind(NoneValue.INSTANCE);
    assertEquals(View.GONE, view.getVisibility());
    assertThrows(InvalidStateException.class, () -> view.bind(null));
  }
}
