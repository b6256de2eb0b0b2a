/*
 * Runs SubscriptionMixin inside a fragment of a Robolectric activity, against sources built by
 * ExecutorHelper.create, and records values and failures through RecordingCallbacks. The tests
 * cover a reload when the source's key is notified on the shared registry, a fetch when local data
 * is missing, and a failed future reaching onFailure. An AtomicInteger counts the loads, and each
 * value names the load that produced it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class SubscriptionMixinTest {
  /**
   * The same instance is given to the mixin and used by the test to notify key changes.
   */
  private final MainThreadExecutor registry = new MainThreadExecutor(null);
  private final List<Object> values = new ArrayList<>();
  private final List<Throwable> failures = new ArrayList<>();

  private final class RecordingCallbacks implements SubscriptionCallbacks<Object> {
    @Override public void onComplete() {}
    @Override public void onFailure(Throwable t) { failures.add(t); }
    @Override public void onValue(Object value) { values.add(value); }
  }

  private SubscriptionMixin hostMixin() {
    // setup() drives the activity through its start-up, and commitNow attaches the host fragment
    // at once, before the mixin is built.
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    Fragment host = new Fragment();
    activity.getSupportFragmentManager().beginTransaction().add(host, "host").commitNow();
    // The direct executor runs the work handed to it on the calling thread.
    return new SubscriptionMixin(new CameraFacingPolicy(), host, registry, MoreExecutors.directExecutor(), null, null);
  }

  @Test
  public void deliversLoadedDataAndReloadsWhenItsKeyIsInvalidated() {
    AtomicInteger loads = new AtomicInteger();
    // Each load yields "load N", where N is the load's count, under the key "settings".
    jfr<Object, String> source = ExecutorHelper.create(
        () -> DataResult.of(CameraCapabilities.from(Futures2.immediateFuture("load " + loads.incrementAndGet()))), "settings");

    hostMixin().subscribeWithoutTransform(source, new RecordingCallbacks());
    // Idling the main looper delivers the first load.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of("load 1"), values);

    // Notifying "settings" makes the mixin load again, which gives "load 2".
    registry.notifyChanged(Futures2.immediateFuture(null), "settings");
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of("load 1", "load 2"), values);
  }

  @Test
  public void missingLocalDataIsFetchedThenLoadedAgain() {
    AtomicInteger loads = new AtomicInteger();
    jfr<Object, String> source = ExecutorHelper.create(() -> {
      int load = loads.incrementAndGet();
      // The first load gives null, which stands for missing local data.
      return DataResult.of(CameraCapabilities.from(Futures2.immediateFuture(load == 1 ? null : "load " + load)));
    }, "accounts");

    hostMixin().subscribe(source, Staleness.FEW_SECONDS, new RecordingCallbacks());
    shadowOf(Looper.getMainLooper()).idle();

    // The first load finds nothing; the fetch (load 2) is followed by a local load that is fresh.
    assertEquals(List.of("load 3"), values);
    // Three loads: the local miss, the fetch, and the local reload.
    assertEquals(3, loads.get());
  }

  @Test
  public void aFailedLoadReachesTheCallbacks() {
    SettableFuture<Object> settings = SettableFuture.create();
    jfr<Object, String> source = ExecutorHelper.create(() -> DataResult.of(CameraCapabilities.from(settings)), "failing");

    hostMixin().subscribeWithoutTransform(source, new RecordingCallbacks());
    // The exception is set after subscribing, so it arrives through the future's completion;
    // idling then delivers it.
    settings.setException(new IllegalStateException("disk"));
    shadowOf(Looper.getMainLooper()).idle();

    assertTrue(values.isEmpty());
    assertEquals("disk", failures.get(0).getMessage());
  }
}
