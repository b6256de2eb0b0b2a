package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class DirectoryWiperSchedulerTest {
  @Rule public final TemporaryFolder folder = new TemporaryFolder();

  /** The component hands its listening executor to the scheduler as the blocking executor. */
  @Test
  public void wipesOnTheAppsExecutor() throws Exception {
    File directory = folder.newFolder("account");
    assertTrue(new File(directory, "settings.pb").createNewFile());
    ScheduledExecutorService pool = Executors.newSingleThreadScheduledExecutor();
    try {
      DirectoryWiperScheduler scheduler =
          new DirectoryWiperScheduler(ExecutorHelper.listeningDecorator(pool), null);

      scheduler.wipe(directory).get(5, TimeUnit.SECONDS);

      assertArrayEquals(new String[0], directory.list());
    } finally {
      directory.setWritable(true, true);
      pool.shutdown();
    }
  }
}
