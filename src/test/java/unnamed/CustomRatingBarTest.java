package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.util.AttributeSet;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class CustomRatingBarTest {

  @Test
  public void starsAreTiledFromTheProgressBitmap() {
    Context context = RuntimeEnvironment.getApplication();
    AttributeSet attrs = Robolectric.buildAttributeSet()
        .addAttribute(android.R.attr.progressDrawable, "@drawable/account_avatar_placeholder")
        .build();

    CustomRatingBar bar = new CustomRatingBar(context, attrs);
    bar.setNumStars(4);
    int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    bar.measure(unspecified, unspecified);

    // The bitmap becomes a repeating shape, and the bar is one bitmap wide per star.
    assertTrue(bar.getProgressDrawable() instanceof ShapeDrawable);
    int bitmapWidth =
        ((BitmapDrawable) context.getDrawable(R.drawable.account_avatar_placeholder)).getBitmap().getWidth();
    assertEquals(4 * bitmapWidth, bar.getMeasuredWidth());
  }
}
