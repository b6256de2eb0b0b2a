/*
 * Checks that LoadNotifier.postResult delivers the result to the listener's onResult through the
 * given handler and not at once. Nothing arrives until the main looper is idled, and then that one
 * result arrives.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class LoadNotifierTest {

  @Test
  public void postsTheResultToTheListenerOnItsHandler() {
    List<LoadResult> results = new ArrayList<>();
    // Only onResult records anything. The other callbacks do nothing, so the list shows only the
    // results that were delivered.
    LoadListener listener =
        new LoadListener() {
          @Override
          public void onStateChanged() {}

          @Override
          public void onLoad(LoadResult result) {}

          @Override
          public void onResult(LoadResult result) {
            results.add(result);
          }

          @Override
          public void onProgress(int progress) {}

          @Override
          public void onFormat(RendererFormat format) {}
        };
    LoadNotifier notifier = new LoadNotifier(new Handler(Looper.getMainLooper()), listener);

    notifier.postResult(LoadResult.INSTANCE);
    // Still empty because the post is waiting in the main looper's queue, which runs only when the
    // test idles it.
    assertEquals(0, results.size());
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(List.of(LoadResult.INSTANCE), results);
  }
}
