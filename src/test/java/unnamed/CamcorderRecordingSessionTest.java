package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowMediaRecorder;

@RunWith(RobolectricTestRunner.class)
public class CamcorderRecordingSessionTest {

  /** A 720p recording: the recorder is set up from the camera's profile, and its limit events reach the recording. */
  @Test
  public void recordsFromTheProfileAndHandsLimitEventsOn() throws Exception {
    ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_720P,
        ShadowCamcorderProfile.createProfile(30, CamcorderProfile.QUALITY_720P, 2, 2, 9_000_000, 30,
            1280, 720, 3, 96_000, 48_000, 2));
    Context context = RuntimeEnvironment.getApplication();
    File file = new File(context.getCacheDir(), "video.mp4");
    CamcorderRecorderBuilder builder = new CamcorderRecorderBuilder();
    builder.recordFile = file;
    builder.videoResolution = ConfigListener.RES_720P;
    builder.camcorderId = CameraId.ofPrimary("0");
    builder.captureRate = MediaTrackType.FPS_30;
    builder.audioManager = context.getSystemService(AudioManager.class);
    builder.maxDurationMs = kao.g(60_000);

    RecordingSession3 session = (RecordingSession3) builder.build().recorder;
    MediaRecorder mediaRecorder = ((MediaRecorderWrapper) session.recorder).recorder;
    ShadowMediaRecorder shadow = shadowOf(mediaRecorder);
    assertEquals(ShadowMediaRecorder.STATE_PREPARED, shadow.getState());
    assertEquals(1280, shadow.getVideoWidth());
    assertEquals(720, shadow.getVideoHeight());
    assertEquals(30, shadow.getVideoFrameRate());
    assertEquals(60_000, shadow.getMaxDuration());
    assertEquals(file.getPath(), shadow.getOutputPath());
    assertFalse(session.getRecordedDuration().b());

    List<String> events = new ArrayList<>();
    session.start(new RecorderBase() {
      @Override public void startRecording() { events.add("end"); }
      @Override public void stopRecording() { events.add("next file"); }
      @Override public void pauseRecording() { events.add("end"); }
      @Override public void resumeRecording() { events.add("file done"); }
      @Override public void cancelRecording() { events.add("cancel"); }
      @Override public void onEvent(EncoderError error) {}
    }).get(5, TimeUnit.SECONDS);
    assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadow.getState());
    MediaRecorder.OnInfoListener info = shadow.getInfoListener();
    info.onInfo(mediaRecorder, MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_APPROACHING, 0);
    info.onInfo(mediaRecorder, MediaRecorder.MEDIA_RECORDER_INFO_NEXT_OUTPUT_FILE_STARTED, 0);
    info.onInfo(mediaRecorder, MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED, 0);
    info.onInfo(mediaRecorder, MediaRecorder.MEDIA_RECORDER_INFO_UNKNOWN, 0);
    assertEquals(List.of("next file", "file done", "end"), events);

    session.stop().get(5, TimeUnit.SECONDS);
    assertEquals(3, session.state);
    assertTrue(session.getRecordedDuration().b());
  }
}
