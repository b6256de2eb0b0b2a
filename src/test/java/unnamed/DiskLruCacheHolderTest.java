/*
 * Checks that the holder keeps one disk cache open for all open handles and opens a new one only
 * after every handle is closed. The callback given to the constructor receives each cache the
 * holder opens, so the size of the `opened` list counts the opens. Every open goes through
 * inBackground, which blocks on a single-thread executor, because the holder refuses calls from
 * the main thread.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.io.Closeable;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DiskLruCacheHolderTest {
  private final ExecutorService background = Executors.newSingleThreadExecutor();

  @After
  public void stopBackground() {
    background.shutdownNow();
  }

  /**
   * Runs the work on the background thread and waits for it; an exception from the work comes back
   * wrapped in an ExecutionException.
   */
  private <T> T inBackground(Callable<T> work) throws Exception {
    return background.submit(work).get();
  }

  @Test
  public void referencesShareOneCacheUntilTheLastIsGivenBack() throws Exception {
    File directory = new File(Files.createTempDirectory("lens-cache").toFile(), "blobs");
    List<DiskCache> opened = new ArrayList<>();
    // The callback records every cache it is given, so the size of `opened` shows how many times a
    // cache was really opened.
    DiskLruCacheHolder holder = new DiskLruCacheHolder(1024L, () -> directory, cache -> {
      opened.add(cache);
      return null;
    });

    TypedPair<DiskCache, Closeable> first = inBackground(holder::openCache);
    TypedPair<DiskCache, Closeable> second = inBackground(holder::openCache);
    assertSame(first.first, second.first);
    assertEquals(1, opened.size());

    // A handle gives its reference back once, however often it is closed.
    first.second.close();
    // Closing the same handle a second time must not drop the count from 1 to 0, which would close
    // the cache the second handle still uses.
    first.second.close();
    assertEquals(1L, holder.referenceCount);

    second.second.close();
    assertEquals(0L, holder.referenceCount);
    // After the count reaches 0, the next open creates a new cache, so `opened` grows to 2 and the
    // first cache is not reused.
    TypedPair<DiskCache, Closeable> third = inBackground(holder::openCache);
    assertNotSame(first.first, third.first);
    assertEquals(2, opened.size());
    third.second.close();
  }

  /**
   * Under Robolectric the test body runs on the main thread, so calling openCache directly here is
   * expected to throw.
   */
  @Test(expected = IllegalStateException.class)
  public void refusesTheMainThread() throws Exception {
    new DiskLruCacheHolder(1024L, () -> new File("unused"), cache -> null).openCache();
  }
}
