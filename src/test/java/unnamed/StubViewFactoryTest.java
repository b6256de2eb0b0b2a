/*
 * Checks that StubViewFactory inflates a layout in place of a ViewStub with AsyncLayoutInflater.
 * The emitted view must be a TextView under the stub's old parent, with the stub's inflated id,
 * and visible.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class StubViewFactoryTest {

  @Test
  public void stubIsInflatedInItsParentAndEmittedShown() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    FrameLayout parent = new FrameLayout(context);
    ViewStub stub = new ViewStub(context);
    // The emitted view must carry this inflated id.
    stub.setInflatedId(42);
    parent.addView(stub);
    List<TextView> views = new ArrayList<>();
    // A new inflater is made for each context.
    Transformer2<Context, AsyncLayoutInflater> inflaters = AsyncLayoutInflater::new;

    Observable3.just(stub)
        .compose(new StubViewFactory<>(android.R.layout.simple_list_item_1, TextView.class, inflaters, true, false))
        .subscribe(views::add);
    // Up to 10 s: the inflater's own thread can take seconds on a busy machine.
    for (long end = System.nanoTime() + 10_000_000_000L; views.isEmpty() && System.nanoTime() < end; ) {
      // Sleeping gives the inflater's background thread time to work.
      Thread.sleep(10);
      // Idling the main looper runs the inflation callback that emits the view, which ends the
      // loop.
      shadowOf(Looper.getMainLooper()).idle();
    }

    // One stub gives exactly one view.
    assertEquals(1, views.size());
    TextView view = views.get(0);
    assertSame(parent, view.getParent());
    assertEquals(42, view.getId());
    assertEquals(View.VISIBLE, view.getVisibility());
  }
}
