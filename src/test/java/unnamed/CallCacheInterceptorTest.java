/*
 * Checks that the call cache interceptor gets its cache directory from a supplier and creates it
 * when first asked off the main thread, but refuses the lookup on the main thread.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Collections;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class CallCacheInterceptorTest {

  /**
   * Only the directory supplier matters here: the three sets are empty and the fourth argument is
   * null.
   */
  private static CallCacheInterceptor interceptor(File dir) {
    return new CallCacheInterceptor(
        Collections.emptySet(), Collections.emptySet(), Collections.emptySet(), null, () -> dir);
  }

  @Test
  public void cacheDirectoryIsMadeOnFirstUseOffTheMainThread() throws Exception {
    File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "calls/responses");
    CallCacheInterceptor interceptor = interceptor(dir);

    // A single-thread executor runs the lookup away from the Robolectric main thread, and the
    // five-second bound keeps a hang from stalling the test.
    File made =
        Executors.newSingleThreadExecutor()
            .submit(() -> CallCacheInterceptor.getCacheDir(interceptor))
            .get(5, TimeUnit.SECONDS);

    assertEquals(dir, made);
    assertTrue(dir.isDirectory());
  }

  @Test
  public void cacheDirectoryIsNotTouchedOnTheMainThread() {
    File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "calls/main");

    // Robolectric runs the test body on its main thread, so making the lookup directly here must
    // throw IllegalStateException.
    assertThrows(IllegalStateException.class, () -> CallCacheInterceptor.getCacheDir(interceptor(dir)));
  }
}
