/*
 * Checks that the two constructors of CollectionsCtaHintShowRunnable act oppositely on the hint's
 * visibility: the form given an extra null argument shows a hidden hint, and the one-argument form
 * hides it again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import com.belrorix.lenses.camera.collections.hint.DefaultCollectionsCtaHintView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class CollectionsCtaHintShowRunnableTest {

  @Test
  public void showsThenHidesTheHint() {
    DefaultCollectionsCtaHintView hint = new DefaultCollectionsCtaHintView(RuntimeEnvironment.getApplication());
    hint.setVisibility(View.GONE);

    // The cast selects the overload whose second parameter is a byte array.
    new CollectionsCtaHintShowRunnable(hint, (byte[]) null).run();
    assertEquals(View.VISIBLE, hint.getVisibility());

    new CollectionsCtaHintShowRunnable(hint).run();
    assertEquals(View.GONE, hint.getVisibility());
  }
}
