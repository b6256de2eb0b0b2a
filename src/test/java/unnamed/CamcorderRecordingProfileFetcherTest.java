/*
 * Checks that recording profiles turned into stored recording settings are read back by the
 * profile fetcher for each camera facing, through a store that only serves reads.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import org.junit.Test;

public final class CamcorderRecordingProfileFetcherTest {

  /** The profiles that the fetcher stores (RecordingProfilesSupplier) are the ones that it reads back for each camera. */
  @Test
  public void aStoredProfileIsReadBackWithItsSizeAndRate() throws Exception {
    CamcorderRecordingProfile back = CamcorderRecordingProfile.create(MediaTrackType.FPS_30, ConfigListener.RES_1080P);
    CamcorderRecordingProfile front = CamcorderRecordingProfile.create(MediaTrackType.FPS_24, ConfigListener.RES_720P);
    // Starting from the default settings, the back profile and the front profile are written into
    // one settings message, which the store then serves.
    RecordingSettings stored = (RecordingSettings) new ProfilesToProtoFunction(Optional.of(back), Optional.of(front)).a(RecordingSettings.DEFAULT_INSTANCE);
    // The store answers every read with that message in a completed future, and any update throws,
    // so a write attempt by the fetcher would fail.
    ProtoStore<RecordingSettings> store =
        new ProtoStore<RecordingSettings>() {
          @Override
          public ListenableFuture2<RecordingSettings> getData() {
            return kmc.r(stored);
          }

          @Override
          public ListenableFuture2<RecordingSettings> updateData(
              Function2<RecordingSettings, RecordingSettings> function, Executor executor) {
            throw new UnsupportedOperationException();
          }
        };
    ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    try {
      // The fetcher runs its work on a sequential executor over the scheduler; the test passes the
      // two middle arguments as null.
      CamcorderRecordingProfileFetcher fetcher =
          new CamcorderRecordingProfileFetcher(store, null, null, ExecutorHelper.newSequentialExecutor(scheduler));

      assertEquals(back, fetcher.getProfileAsync(CameraFacing.BACK).get());
      assertEquals(front, fetcher.getProfileAsync(CameraFacing.FRONT).get());
    } finally {
      // shutdownNow stops the scheduler's thread even when an assertion has failed.
      scheduler.shutdownNow();
    }
  }
}
