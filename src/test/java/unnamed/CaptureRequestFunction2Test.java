/*
 * Checks CaptureRequestFunction2 against a stored ImageCreationProto that holds a relative path
 * and a timestamp. entry builds that proto. run stores it in a fresh ProtoStore, applies the
 * function on a single-thread executor, and waits up to 5 s each for the returned path and for the
 * data then stored. A path stamped 14 minutes ago is returned and restamped to now. A path 16
 * minutes old or 1 minute ahead is replaced by a new path, and that new path is stored.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class CaptureRequestFunction2Test {

  private static ImageCreationProto entry(String path, long stampMillis) {
    ProtoBuilder builder = ImageCreationProto.DEFAULT_INSTANCE.createBuilder();
    // An already built builder is copied before the fields below are written, and is then marked
    // as not built.
    if (builder.isBuilt) {
      builder.copyOnWriteInternal();
      builder.isBuilt = false;
    }
    ImageCreationProto entry = (ImageCreationProto) builder.instance;
    entry.relativePath = path;
    entry.metadata = TimestampUtils.fromMillis(stampMillis);
    // Sets the two lowest bits of bitField0 along with the two fields written above.
    entry.bitField0 |= 3;
    return (ImageCreationProto) builder.build();
  }

  /** Runs the function on the stored entry; gives the path it hands out and the entry then stored. */
  private static Object[] run(ImageCreationProto stored) throws Exception {
    ProtoStore<ImageCreationProto> store =
        new DataStoreFactory(RuntimeEnvironment.getApplication()).create(stored);
    CaptureConfig config =
        new CaptureConfig(
            store, ExecutorHelper.listeningDecorator(Executors.newSingleThreadScheduledExecutor()));
    Object path = new CaptureRequestFunction2(config).apply(stored).get(5, TimeUnit.SECONDS);
    return new Object[] {path, store.getData().get(5, TimeUnit.SECONDS)};
  }

  @Test
  public void aFreshPathIsKeptAndRestampedWhileAStaleOrFutureOneIsReplaced() throws Exception {
    long now = System.currentTimeMillis();
    Object[] fresh = run(entry("kept", now - TimeUnit.MINUTES.toMillis(14)));
    assertEquals("kept", fresh[0]);
    ImageCreationProto restamped = (ImageCreationProto) fresh[1];
    assertEquals("kept", restamped.relativePath);
    // The restamp is compared in seconds with a tolerance of 2, allowing for time spent between
    // now and the function's run.
    assertEquals(now / 1000, restamped.metadata.seconds_, 2);

    Object[] stale = run(entry("old", now - TimeUnit.MINUTES.toMillis(16)));
    assertNotEquals("old", stale[0]);
    // The replacement path is the one handed out and also the one stored.
    assertEquals(stale[0], ((ImageCreationProto) stale[1]).relativePath);

    Object[] ahead = run(entry("ahead", now + TimeUnit.MINUTES.toMillis(1)));
    assertNotEquals("ahead", ahead[0]);
  }
}
