package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Environment;
import com.google.android.apps.cameralite.QuickSnap_Application;
import com.google.android.apps.cameralite.processingmedia.ProcessingMediaProviderComponent;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CaptureFragmentTest.RequestKeysShadow.class)
public final class InteractionLoggerImplTest {
  @After
  public void forgetTheCameraSessions() {
    CameraServiceModule.open.clear();
  }

  /** The processing media provider's outcomes, told to the metrics logger that its component hands it, are sent as camera events. */
  @Test
  public void processingMediaProviderOutcomesAreSentAsCameraEvents() throws Exception {
    ActivityContext metricsLogger = ExecutorHelper.getComponent(
        RuntimeEnvironment.getApplication(), ProcessingMediaProviderComponent.class).metricsLogger();
    metricsLogger.recordSuccess(2);
    metricsLogger.recordFailure(3);

    // At least: an earlier test's app, still running in this JVM, can log camera events too.
    List<String> sent = awaitLogs("ClearcutLogger", msg -> msg.startsWith("LogEvent[CAMERA_LITE,"), 2);
    assertTrue(sent.toString(), sent.size() >= 2);
  }

  /** Free space read at or below a threshold (here 195 MB, under 500) is sent as a camera event. */
  @Test
  public void lowFreeSpaceIsSentAsACameraEvent() throws Exception {
    ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 50_000, 50_000);
    MediaStore storage =
        ((CameraAppComponent) ((QuickSnap_Application) RuntimeEnvironment.getApplication()).get()).getCameraBundle();
    storage.getAvailableStorage().get(5, TimeUnit.SECONDS);

    assertFalse(awaitLogs("ClearcutLogger", msg -> msg.startsWith("LogEvent[CAMERA_LITE,"), 1).isEmpty());
  }

  /** A photo's save to disk is timed, and neither that nor the camera's start fails to be logged. */
  @Test
  public void aPhotoLogsItsSaveToDiskAndTheCameraStart() throws Exception {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    CaptureStateController ui = capture.getPeer().captureStateController;
    CaptureFragmentTest.await(() -> ui.stateHolder.currentState == ui.readyUiState, null);
    Application application = RuntimeEnvironment.getApplication();

    capture.getPeer().viewManager.getShutterControlsFragment().getShutterButton().performClick();
    CaptureFragmentTest.await(() -> !shadowOf(application).getBroadcastIntents().isEmpty(), CaptureFragmentTest.jpeg());

    assertEquals(1, awaitLogs("EventTimeLogger", msg -> msg.startsWith("MetricsLogger DISK_IO "), 1).size());
    String failed = logs("FailureLogger", msg -> true).toString();
    assertFalse(failed, failed.contains("logImageSavedToDisk") || failed.contains("logCameraLifecycleStartEvent"));
  }

  /**
   * A photo's processing end is timed, and its shot and its processing stages are logged: the shot's logger hears
   * of the processing's result.
   */
  @Test
  public void aPhotosProcessingEndIsTimedAndItsShotLogged() throws Exception {
    CaptureFragmentTest.takesAPhoto();

    assertEquals(1, awaitLogs("EventTimeLogger", msg -> msg.startsWith("MetricsLogger IMAGE_PROCESSING "), 1).size());
    assertEquals(0, awaitLogs("FailureLogger",
        msg -> msg.contains("logCaptureEvent") || msg.contains("logShotProcessingStage"), 1).size());
  }

  /** A saved recording logs its video capture: the metrics logger takes the event without failing. */
  @Test
  @Config(shadows = {CaptureFragmentTest.InputSurfaceShadow.class, CaptureFragmentTest.MuxerShadow.class})
  public void aSavedRecordingLogsItsVideoCapture() throws Exception {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    CameraStateMachine2 glue = CaptureScreenVideoTest.startRecording(capture);

    CaptureScreenVideoTest.stopAndAwaitTheSave(capture, glue);

    String failed = logs("FailureLogger", msg -> true).toString();
    assertFalse(failed, failed.contains("logVideoCaptureEvent"));
  }

  /** The messages of the tag's logs that pass the check, once there are this many (or after 10 s). */
  private static List<String> awaitLogs(String tag, Predicate<String> check, int count) throws InterruptedException {
    for (int i = 0; i < 100 && logs(tag, check).size() < count; i++) {
      Thread.sleep(100);
    }
    return logs(tag, check);
  }

  private static List<String> logs(String tag, Predicate<String> check) {
    return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).filter(check).collect(Collectors.toList());
  }
}
