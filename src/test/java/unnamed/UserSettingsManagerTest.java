package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;

/** The camera's user settings as they come back from the store at start. */
public final class UserSettingsManagerTest {

  private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

  @After
  public void tearDown() {
    scheduler.shutdownNow();
  }

  @Test
  public void storedSettingsComeBackAndThoseOfAFeatureThatIsOffFallBackToTheirDefault()
      throws Exception {
    MessageBuilder2 builder = CameraSettings3.DEFAULT_INSTANCE.newBuilder();
    builder.copyOnWrite();
    CameraSettings3 stored = (CameraSettings3) builder.instance;
    // Presence bits of the stored message: 2 retouch (zoomLevel), 128 aspect ratio (hdrMode),
    // 256 grid lines (burstCount).
    stored.aspectRatio = 2 | 128 | 256;
    stored.zoomLevel = RetouchMode.RETOUCH_SOFT.getNumber();
    stored.hdrMode = AspectRatio.ASPECT_RATIO_16_9.getNumber();
    stored.burstCount = GridLineMode.GRID_LINE_3_3.getNumber();
    ProtoStore<CameraSettings3> store = new DataStoreFactory(null).create((CameraSettings3) builder.build());
    ListeningExecutor executor = ExecutorHelper.listeningDecorator(scheduler);

    UserSettingsManager manager = new UserSettingsManager(store, null, executor, executor, null, null,
        new FlagHolder(false), new BooleanValue(true),
        new MirrorCaptureMode(new MirrorFlag(false), null),
        new NightModeFeatureConfig(true, false, 1.0, 1.0, false),
        new HdrFeatureFlag(true, 0.0, false, false, false), new FlagHolder3(true), null, null);
    CameraStateProto settings = manager.observeSettings().get(5, TimeUnit.SECONDS);

    assertEquals(RetouchMode.RETOUCH_SOFT.getNumber(), settings.retouchMode);
    assertEquals(GridLineMode.GRID_LINE_3_3.getNumber(), settings.gridLine);
    // The aspect ratio feature is off here, so the stored 16:9 gives way to the default 4:3.
    assertEquals(AspectRatio.ASPECT_RATIO_4_3.getNumber(), settings.aspectRatioMode);
  }
}
