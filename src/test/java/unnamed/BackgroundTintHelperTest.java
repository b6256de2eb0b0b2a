/*
 * Tests which tint BackgroundTintHelper applies to a view's background. The helper's internal tint
 * list is applied as a SRC_IN color filter until the view gets a background tint list of its own.
 * That own tint then wins when the tint is applied again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class BackgroundTintHelperTest {

  @Test
  public void internalTintIsAppliedUntilTheViewHasATintOfItsOwn() {
    View view = new View(RuntimeEnvironment.getApplication());
    ColorDrawable background = new ColorDrawable(Color.WHITE);
    view.setBackground(background);
    BackgroundTintHelper helper = new BackgroundTintHelper(view);

    helper.setInternalTintList(ColorStateList.valueOf(Color.BLUE));
    assertEquals(DrawableManager.createTintFilter(Color.BLUE, PorterDuff.Mode.SRC_IN), background.getColorFilter());

    // From here on, applyBackgroundTint must prefer the view's red tint over the helper's blue
    // one.
    ViewUtils.setBackgroundTintList(view, ColorStateList.valueOf(Color.RED));
    helper.applyBackgroundTint();
    assertEquals(DrawableManager.createTintFilter(Color.RED, PorterDuff.Mode.SRC_IN), background.getColorFilter());
  }
}
