package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The media hub tells each registered callback when the SD card is mounted or taken out. */
@RunWith(RobolectricTestRunner.class)
public class MediaMonitorTest {
  private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
  private final ListeningExecutor executor = ExecutorHelper.listeningDecorator(scheduler);
  private final BlockingQueue<String> heard = new LinkedBlockingQueue<>();
  private final VolumeCallback callback = new VolumeCallback() {
    @Override
    public void onVolumeMounted(StorageType type) {
      heard.add("mounted " + type.name());
    }

    @Override
    public void onVolumeUnmounted(StorageType type) {
      heard.add("unmounted " + type.name());
    }

    @Override
    public void onUriChanged(Uri uri) {}
  };

  @After
  public void shutDown() {
    scheduler.shutdownNow();
  }

  private void drainHub() throws Exception {
    // The hub's tasks run on its one thread in order, so a task queued after them ends after them.
    executor.submit(() -> null).get(5, TimeUnit.SECONDS);
  }

  /** What the callback hears after the broadcast: the hub's dispatch passes run on its thread, so this waits for it. */
  private String broadcast(Context context, String action) throws Exception {
    context.sendBroadcast(new Intent(action, Uri.parse("file:///storage/sdcard1")));
    shadowOf(Looper.getMainLooper()).idle();
    return heard.poll(5, TimeUnit.SECONDS);
  }

  @Test
  public void theSdCardBroadcastsReachARegisteredCallback() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    MediaMonitor hub = new MediaMonitor(context, new StorageEnvironment(context),
        new Handler(Looper.getMainLooper()), Uri.parse("content://media/external/file"), executor);
    hub.register(callback, Runnable::run);
    drainHub();

    assertEquals("mounted SD_CARD", broadcast(context, "android.intent.action.MEDIA_MOUNTED"));
    assertEquals("unmounted SD_CARD", broadcast(context, "android.intent.action.MEDIA_EJECT"));
  }
}
