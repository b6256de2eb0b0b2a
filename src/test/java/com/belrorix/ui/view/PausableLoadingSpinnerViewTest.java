package com.belrorix.ui.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.PowerManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class PausableLoadingSpinnerViewTest {

  @Test
  public void spinsOnlyWhileBatterySaverIsOff() {
    Context context = RuntimeEnvironment.getApplication();
    assertTrue(new PausableLoadingSpinnerView(context).shouldAnimate);

    shadowOf(context.getSystemService(PowerManager.class)).setIsPowerSaveMode(true);
    assertFalse(new PausableLoadingSpinnerView(context).shouldAnimate);
  }
}
