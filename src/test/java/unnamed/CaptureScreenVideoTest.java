package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.media.CamcorderProfile;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaMuxer;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.test.platform.app.InstrumentationRegistry;
import com.google.android.apps.cameralite.shuttercontrols.ShutterControlsPanelView;
import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;
import java.util.function.Predicate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMuxer;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

/** What a recording from the capture screen writes: the media store's row, the file and its tracks. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CaptureFragmentTest.RequestKeysShadow.class, CaptureFragmentTest.InputSurfaceShadow.class,
    CaptureScreenVideoTest.TracksShadow.class})
public final class CaptureScreenVideoTest {
  /**
   * The shutter starts a recording and a second press stops it: about a second is saved, announced
   * and shown as a short video: an MP4 row (named .mp4 from a 3GPP profile too) of the best size
   * that the camera and its camcorder profiles allow (1280x720) with its duration, in the camera's folder, no longer
   * pending nor expiring; the file holds the camera's frame, the muxer got a video track at the profile's bit rate, an audio track
   * and the back sensor's 90 degrees, and it was finished before the video was announced; the gallery button then holds
   * the video.
   */
  @Test
  public void aRecordingIsSavedWithItsSizeDurationTracksAndOrientation() throws Exception {
    ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_720P, ShadowCamcorderProfile.createProfile(
        30, CamcorderProfile.QUALITY_720P, 1 /* THREE_GPP */, 2, 5_000_000, 30, 1280, 720, 3, 96_000, 48_000, 1));
    // A bigger profile whose size the camera doesn't give.
    ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_1080P, ShadowCamcorderProfile.createProfile(
        30, CamcorderProfile.QUALITY_1080P, 2, 2, 9_000_000, 30, 1920, 1080, 3, 96_000, 48_000, 1));
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    CameraStateMachine2 glue = CaptureFragmentTest.startVideo(capture);
    CaptureFragmentTest.await(() -> glue.stateMachine.getName().equals("ReadyVideoState"), null);
    ShutterControlsPanelFragmentPeer panel = capture.getPeer().viewManager.getShutterControlsFragment();
    long pressed = System.currentTimeMillis();
    TracksShadow.stopped = false;
    panel.getShutterButton().performClick();
    // The frame goes in as soon as the encoder and its muxer run (see handTheFirstFrame).
    CaptureFragmentTest.await(
        () -> CaptureFragmentTest.InputSurfaceShadow.started && CaptureFragmentTest.MuxerShadow.muxing, null);
    MediaCodec encoder = CaptureFragmentTest.InputSurfaceShadow.encoder;
    byte[] frame = {1, 2, 3, 4, 5, 6, 7, 8};
    encoder.getInputBuffer(0).put(frame);
    encoder.queueInputBuffer(0, 0, frame.length, SystemClock.uptimeMillis() * 1000, 0);
    CaptureFragmentTest.await(() -> CaptureFragmentTest.records(capture), null);
    Thread.sleep(1000);
    panel.getShutterButton().performClick();
    CaptureFragmentTest.await(() -> glue.stateMachine.getName().equals("StoppingRecordingState"), null);
    encoder.getInputBuffer(0).put(new byte[8]);
    encoder.queueInputBuffer(0, 0, 8, SystemClock.uptimeMillis() * 1000 + 1000, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
    Application application = RuntimeEnvironment.getApplication();
    // The video is announced once its file is finished.
    CaptureFragmentTest.await(() -> !shadowOf(application).getBroadcastIntents().isEmpty(), null);
    assertTrue(TracksShadow.stopped);
    ShadowContentResolver resolver = shadowOf(application.getContentResolver());
    // Robolectric keeps one list of media-store updates for all tests, and an earlier test's video, announced before its
    // row is written, can still write that row into it under the same number: this video's row is told by its size.
    Predicate<ShadowContentResolver.UpdateStatement> ours =
        update -> "1280x720".equals(update.getContentValues().getAsString("resolution"));
    CaptureFragmentTest.await(() -> resolver.getUpdateStatements().stream().anyMatch(ours) && panel.selectedMedia.isPresent()
        && ShadowToast.getTextOfLatestToast() != null, null);
    long stopped = System.currentTimeMillis();

    assertEquals("android.hardware.action.NEW_VIDEO", shadowOf(application).getBroadcastIntents().get(0).getAction());
    assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Short video saved ("));
    Uri video = shadowOf(application).getBroadcastIntents().get(0).getData();
    ShadowContentResolver.UpdateStatement update =
        resolver.getUpdateStatements().stream().filter(ours).findFirst().orElse(resolver.getUpdateStatements().get(0));
    assertEquals(video, update.getUri());
    ContentValues row = update.getContentValues();
    assertTrue(resolver.getInsertStatements().get(0).getContentValues().getAsString("_display_name").endsWith(".mp4"));
    assertEquals("DCIM/Camera", resolver.getInsertStatements().get(0).getContentValues().getAsString("relative_path"));
    assertEquals("video/mp4", row.getAsString("mime_type"));
    assertEquals(3, (int) row.getAsInteger("media_type"));
    assertEquals(0, (int) row.getAsInteger("is_pending"));
    assertTrue(row.containsKey("date_expires") && row.get("date_expires") == null);
    assertEquals("1280x720", row.getAsString("resolution"));
    assertEquals(1280, (int) row.getAsInteger("width"));
    assertEquals(720, (int) row.getAsInteger("height"));
    long duration = row.getAsLong("duration");
    assertTrue(duration + " ms", duration >= 1000 && duration <= stopped - pressed);
    try (AssetFileDescriptor file = application.getContentResolver().openAssetFileDescriptor(video, "r")) {
      byte[] bytes = new FileInputStream(file.getFileDescriptor()).readAllBytes();
      assertTrue(indexOf(bytes, frame) >= 0);
    }
    assertEquals(Set.of("video/avc", "audio/mp4a-latm"), new HashSet<>(TracksShadow.tracks));
    assertEquals(5_000_000, TracksShadow.videoBitRate); // the profile's
    assertEquals(90, TracksShadow.orientation);
    assertEquals("video/mp4", panel.selectedMedia.get().mimeType);
    assertEquals(video.getLastPathSegment(), panel.selectedMedia.get().mediaUri.getLastPathSegment());
  }

  /**
   * While a recording runs, the top bar's timer shows the time of the frames encoded so far, and a screen reader hears it in
   * words; past a minute it counts the minutes and the seconds start again, past an hour it shows the hours too; once
   * the recording is stopped it hides, and the next recording's count starts again at 00:00.
   */
  @Test
  public void theRecordingTimerCountsTheEncodedTime() throws Exception {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    CameraStateMachine2 glue = startRecording(capture);
    View shutter = capture.getPeer().viewManager.getShutterControlsFragment().getShutterButton();
    MediaCodec encoder = CaptureFragmentTest.InputSurfaceShadow.encoder;
    TextView timer = capture.requireActivity().findViewById(R.id.top_layout_view_fifth);
    long start = firstFrameUs;
    List<String> shown = new ArrayList<>();
    // After the first frame, frames as late as 1.4 s, 61.4 s and an hour and 61.4 s after it.
    for (long late : new long[] {1_400_000, 61_400_000, 3_661_400_000L}) {
      CaptureFragmentTest.await(() -> encoder.getInputBuffer(0).position() == 0, null); // the codec took the last frame
      encoder.getInputBuffer(0).put(new byte[8]);
      encoder.queueInputBuffer(0, 0, 8, start + late, 0);
      String text = late < 60_000_000 ? "00:01" : late < 3_600_000_000L ? "01:01" : "1:01:01";
      CaptureFragmentTest.await(() -> timer.getText().toString().equals(text), null);
      shown.add(timer.getText() + " " + timer.getContentDescription());
    }
    assertEquals(List.of("00:01 1 second", "01:01 1 minute 1 second", "1:01:01 1 hour 1 minute 1 second"), shown);

    shutter.performClick();
    CaptureFragmentTest.await(() -> glue.stateMachine.getName().equals("StoppingRecordingState"), null);
    encoder.getInputBuffer(0).put(new byte[8]);
    encoder.queueInputBuffer(0, 0, 8, SystemClock.uptimeMillis() * 1000, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
    // The first video is saved (its toast) before the second press, so no late tick of the first reaches the second.
    CaptureFragmentTest.await(() -> glue.stateMachine.getName().equals("ReadyVideoState") && timer.getVisibility() != View.VISIBLE
        && ShadowToast.getTextOfLatestToast() != null, null);
    assertEquals(View.GONE, timer.getVisibility());
    CaptureFragmentTest.InputSurfaceShadow.started = false; // the first recording's encoder
    shutter.performClick();
    handTheFirstFrame();
    CaptureFragmentTest.await(() -> timer.getVisibility() == View.VISIBLE, null);
    assertEquals("00:00", timer.getText().toString());
    CaptureFragmentTest.await(() -> CaptureFragmentTest.records(capture), null);
    stopAndAwaitTheSave(capture, glue); // no recording of this test runs on into the next
  }

  /**
   * A tap on the settings button during a recording (the settings close at once: none is offered then) leaves the
   * recording's timer shown; the recording goes on and is saved.
   */
  @Test
  public void theSettingsButtonDuringARecordingLeavesItsTimerShown() throws Exception {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    CameraStateMachine2 glue = startRecording(capture);
    TextView timer = capture.requireActivity().findViewById(R.id.top_layout_view_fifth);
    CaptureFragmentTest.await(() -> timer.getVisibility() == View.VISIBLE, null);

    capture.requireActivity().findViewById(R.id.open_settings_button).performClick();
    CaptureFragmentTest.handFrames(10, null);

    assertEquals(View.VISIBLE, timer.getVisibility());
    assertEquals(CamcorderStatus.RECORDING, capture.getPeer().videoState);
    stopAndAwaitTheSave(capture, glue);
    CaptureFragmentTest.await(() -> timer.getVisibility() == View.GONE, null); // the recording's end reaches the top bar
    assertEquals(View.GONE, timer.getVisibility());
  }

  /** A tap on a mode during a recording switches nothing (the mode would wait for the recording's end): it is still saved. */
  @Test
  public void aModeTapDuringARecordingKeepsItAndItIsSaved() throws Exception {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    CameraStateMachine2 glue = startRecording(capture);
    View shutter = capture.getPeer().viewManager.getShutterControlsFragment().getShutterButton();
    View photo = ((ModeListScrollerFragment) capture.getChildFragmentManager().findFragmentByTag("ModeListScrollerFragment"))
        .getPeer().getModeListView().peer().modeButtons.get(CameraMode.PHOTO);
    long now = SystemClock.uptimeMillis();
    photo.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
    photo.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    CaptureFragmentTest.handFrames(10, null);
    assertEquals(CameraMode.VIDEO, capture.getPeer().captureMode);
    shutter.performClick();
    CaptureFragmentTest.await(() -> glue.stateMachine.getName().equals("StoppingRecordingState"), null);
    MediaCodec encoder = CaptureFragmentTest.InputSurfaceShadow.encoder;
    encoder.getInputBuffer(0).put(new byte[8]);
    encoder.queueInputBuffer(0, 0, 8, SystemClock.uptimeMillis() * 1000, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
    Application application = RuntimeEnvironment.getApplication();
    CaptureFragmentTest.await(() -> !shadowOf(application).getBroadcastIntents().isEmpty(), null);

    CaptureFragmentTest.await(() -> photo.isEnabled() && ShadowToast.getTextOfLatestToast() != null, null);

    // The camera's state goes with a failure, to tell a recording that never started from one that wasn't saved.
    assertEquals(glue.stateMachine.getName() + ", " + capture.getPeer().videoState, List.of("android.hardware.action.NEW_VIDEO"),
        shadowOf(application).getBroadcastIntents().stream().map(intent -> intent.getAction()).toList());
    assertTrue(photo.isEnabled());
  }

  /**
   * A swipe along the mode list during a recording doesn't scroll it, nor does a mouse wheel: the list stays on VIDEO, and
   * the recording is saved.
   */
  @Test
  public void aSwipeOrAWheelOverTheModeListDuringARecordingLeavesItOnVideo() throws Exception {
    // A phone's screen is in touch mode, where no button takes focus: Robolectric's window isn't, and the focus that
    // leaves the camera UI as a recording hides it would scroll the mode list to the first focusable button.
    ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    CameraStateMachine2 glue = startRecording(capture);
    View modes = capture.getChildFragmentManager().findFragmentByTag("ModeListScrollerFragment").requireView();
    int scrolled = modes.getScrollX();
    long now = SystemClock.uptimeMillis();
    MotionEvent.PointerCoords wheel = new MotionEvent.PointerCoords();
    wheel.setAxisValue(MotionEvent.AXIS_HSCROLL, -3);
    modes.dispatchGenericMotionEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_SCROLL, 1,
        new MotionEvent.PointerProperties[] {new MotionEvent.PointerProperties()}, new MotionEvent.PointerCoords[] {wheel},
        0, 0, 1, 1, 0, 0, InputDevice.SOURCE_MOUSE, 0));
    modes.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 10, 0));
    modes.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_MOVE, 200, 10, 0));
    modes.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_MOVE, 300, 10, 0));
    modes.dispatchTouchEvent(MotionEvent.obtain(now, now + 90, MotionEvent.ACTION_UP, 300, 10, 0));
    CaptureFragmentTest.handFrames(10, null);
    assertEquals(scrolled, modes.getScrollX());
    assertEquals(Optional.of(CameraMode.VIDEO), ((ModeListScrollerFragment) capture.getChildFragmentManager()
        .findFragmentByTag("ModeListScrollerFragment")).getPeer().getModeListView().peer().getSelectedMode());
    stopAndAwaitTheSave(capture, glue);
    assertEquals(Optional.of(CameraMode.VIDEO), ((ModeListScrollerFragment) capture.getChildFragmentManager()
        .findFragmentByTag("ModeListScrollerFragment")).getPeer().getModeListView().peer().getSelectedMode());
  }

  /**
   * The memory card taken out mid-recording (the muxer refuses the next sample) ends the recording: its pending row is
   * deleted, no video is announced, and the screen is ready to record again.
   */
  @Test
  @Config(shadows = RefusingMuxerShadow.class)
  public void aRecordingWhoseFileIsLostEndsAndItsRowIsDeleted() throws Exception {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    CameraStateMachine2 glue = startRecording(capture);
    MediaCodec encoder = CaptureFragmentTest.InputSurfaceShadow.encoder;
    TextView timer = capture.requireActivity().findViewById(R.id.top_layout_view_fifth);
    encoder.getInputBuffer(0).put(new byte[8]);
    encoder.queueInputBuffer(0, 0, 8, SystemClock.uptimeMillis() * 1000, 0);
    CaptureFragmentTest.await(() -> RefusingMuxerShadow.written > 0 && timer.getVisibility() == View.VISIBLE, null);
    RefusingMuxerShadow.refuse = true;
    ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
    // A frame every half second, as from a camera, until the recording has ended.
    int[] polls = {0};
    CaptureFragmentTest.await(() -> {
      if (polls[0]++ % 50 == 0) {
        try {
          encoder.getInputBuffer(0).clear().put(new byte[8]);
          encoder.queueInputBuffer(0, 0, 8, SystemClock.uptimeMillis() * 1000, 0);
        } catch (IllegalStateException bufferNotHandedOrCodecStopped) {
          // the next poll's frame goes in
        }
      }
      return glue.stateMachine.getName().equals("ReadyVideoState") && !resolver.getDeleteStatements().isEmpty()
          && capture.getPeer().videoState == CamcorderStatus.IDLE;
    }, null);

    assertEquals(1, resolver.getDeleteStatements().size());
    assertEquals(resolver.getInsertStatements().get(0).getUri().getPath(),
        resolver.getDeleteStatements().get(0).getUri().getPath().replaceAll("/[0-9]+$", ""));
    assertEquals(List.of(), shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents());
    assertEquals(CamcorderStatus.IDLE, capture.getPeer().videoState);
  }

  /**
   * A video codec that refuses to start (another app holds the encoder) gives no frame: 3 s on, the recording stops
   * with its error, its pending row is deleted and the screen is ready to record again.
   */
  @Test
  @Config(shadows = RefusingStartShadow.class)
  public void aRecordingWhoseCodecRefusesToStartEndsAndItsRowIsDeleted() throws Exception {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    CameraStateMachine2 glue = CaptureFragmentTest.startVideo(capture);
    CaptureFragmentTest.await(() -> glue.stateMachine.getName().equals("ReadyVideoState"), null);
    capture.getPeer().viewManager.getShutterControlsFragment().getShutterButton().performClick();
    CaptureFragmentTest.await(() -> RefusingStartShadow.refused, null);
    ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());

    ShadowLooper.idleMainLooper(3100, TimeUnit.MILLISECONDS); // the encoder's watcher waits 3 s for a frame
    CaptureFragmentTest.await(() -> glue.stateMachine.getName().equals("ReadyVideoState")
        && !resolver.getDeleteStatements().isEmpty() && capture.getPeer().videoState == CamcorderStatus.IDLE, null);

    assertEquals(1, resolver.getDeleteStatements().size());
    assertEquals(List.of(), shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents());
    assertEquals(CamcorderStatus.IDLE, capture.getPeer().videoState);
  }

  /**
   * A camera whose camcorder profile records its sound as HE-AAC gives a video whose sound is HE-AAC, as MediaRecorder
   * makes it from that profile: the audio codec is told the AAC profile, not left to its default AAC-LC.
   */
  @Test
  public void aProfilesHeAacSoundIsRecordedAsHeAac() throws Exception {
    ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_720P, ShadowCamcorderProfile.createProfile(
        30, CamcorderProfile.QUALITY_720P, 2, 2, 5_000_000, 30, 1280, 720, 4 /* HE_AAC */, 64_000, 48_000, 2));
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    CameraStateMachine2 glue = startRecording(capture);
    CaptureFragmentTest.await(() -> TracksShadow.tracks.contains("audio/mp4a-latm"), null);
    stopAndAwaitTheSave(capture, glue);

    assertEquals(MediaCodecInfo.CodecProfileLevel.AACObjectHE, TracksShadow.aacProfile);
  }

  /**
   * A recording in the front camera takes that camera's own camcorder profile, whose bit rate is not the back camera's.
   */
  @Test
  public void aRecordingInTheFrontCameraTakesItsOwnProfile() throws Exception {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    ShadowCamcorderProfile.addProfile(1, CamcorderProfile.QUALITY_480P, ShadowCamcorderProfile.createProfile(
        30, CamcorderProfile.QUALITY_480P, 2, 2, 3_000_000, 30, 720, 480, 3, 96_000, 48_000, 1));
    ((ShutterControlsPanelView) capture.getChildFragmentManager()
        .findFragmentById(R.id.shutter_controls_panel_container).requireView()).getPeer().cameraSwitchButton.performClick();
    CaptureFragmentTest.await(() -> CaptureScreenJobs3Test.openCameras().equals("1"), null);
    CameraStateMachine2 glue = startRecording(capture);
    assertEquals("1", CaptureScreenJobs3Test.openCameras());
    stopAndAwaitTheSave(capture, glue);

    assertEquals(3_000_000, TracksShadow.videoBitRate); // the back camera's is 2 Mbps
  }

  /**
   * The storage filling up during a recording (its next check, 10 s on, finds no room) ends the recording: what was
   * recorded is saved and announced without a second press.
   */
  @Test
  public void aStorageThatFillsUpDuringARecordingEndsItAndSavesWhatWasRecorded() throws Exception {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    CameraStateMachine2 glue = startRecording(capture);
    MediaCodec encoder = CaptureFragmentTest.InputSurfaceShadow.encoder;
    ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 10, 10);
    Application application = RuntimeEnvironment.getApplication();
    // A frame every half second, as from a camera, once the codec took the last, until the video is announced.
    long[] next = {0};
    CaptureFragmentTest.await(() -> {
      if (SystemClock.uptimeMillis() >= next[0]) {
        try {
          if (encoder.getInputBuffer(0).position() == 0) {
            encoder.getInputBuffer(0).put(new byte[8]);
            encoder.queueInputBuffer(0, 0, 8, SystemClock.uptimeMillis() * 1000, 0);
            next[0] = SystemClock.uptimeMillis() + 500;
          }
        } catch (IllegalStateException codecStopped) {
          // the recording has ended: its video is on its way
        }
      }
      ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
      return !shadowOf(application).getBroadcastIntents().isEmpty();
    }, null);
    List<String> announced =
        shadowOf(application).getBroadcastIntents().stream().map(intent -> intent.getAction()).toList();
    // The screen stays in its recording: leaving the app ends that, so that none runs on into the next test.
    InstrumentationRegistry.getInstrumentation().callActivityOnPause(capture.requireActivity());
    CaptureFragmentTest.await(() -> glue.stateMachine.getName().equals("ReadyVideoState")
        && ShadowToast.getTextOfLatestToast() != null, null);

    assertEquals(List.of("android.hardware.action.NEW_VIDEO"), announced);
  }

  /**
   * Stops the recording with the shutter, ends the encoder's stream and waits for the save's end (its toast), so no late
   * step of this save reaches the next test.
   */
  static void stopAndAwaitTheSave(CaptureFragment capture, CameraStateMachine2 glue) throws InterruptedException {
    ShadowToast.reset();
    capture.getPeer().viewManager.getShutterControlsFragment().getShutterButton().performClick();
    CaptureFragmentTest.await(() -> glue.stateMachine.getName().equals("StoppingRecordingState"), null);
    MediaCodec encoder = CaptureFragmentTest.InputSurfaceShadow.encoder;
    encoder.getInputBuffer(0).put(new byte[8]);
    encoder.queueInputBuffer(0, 0, 8, SystemClock.uptimeMillis() * 1000, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
    CaptureFragmentTest.await(() -> glue.stateMachine.getName().equals("ReadyVideoState")
        && ShadowToast.getTextOfLatestToast() != null, null);
  }

  /**
   * Opens the video camera and starts a recording with the shutter; gives the glue's state machine once it records, its
   * muxer has started (a frame that waits more than a second for the muxer ends the recording) and its first frame is in.
   */
  static CameraStateMachine2 startRecording(CaptureFragment capture) throws InterruptedException {
    CameraStateMachine2 glue = CaptureFragmentTest.startVideo(capture);
    CaptureFragmentTest.await(() -> glue.stateMachine.getName().equals("ReadyVideoState"), null);
    capture.getPeer().viewManager.getShutterControlsFragment().getShutterButton().performClick();
    handTheFirstFrame();
    CaptureFragmentTest.await(() -> CaptureFragmentTest.records(capture), null);
    return glue;
  }

  /** The time of the frame that handTheFirstFrame handed last, in µs. */
  static long firstFrameUs;

  /**
   * Hands the recording's encoder a frame as soon as it and its muxer have started (a frame before waits a second for the
   * muxer), as a camera does from the recording's start: a recording whose video track has no frame 3 s on ends, and on a
   * busy machine the screen's own RECORDING state can come later than that. Waits until the frame is written.
   */
  static void handTheFirstFrame() throws InterruptedException {
    CaptureFragmentTest.await(
        () -> CaptureFragmentTest.InputSurfaceShadow.started && CaptureFragmentTest.MuxerShadow.muxing, null);
    MediaCodec encoder = CaptureFragmentTest.InputSurfaceShadow.encoder;
    firstFrameUs = SystemClock.uptimeMillis() * 1000;
    encoder.getInputBuffer(0).put(new byte[8]);
    encoder.queueInputBuffer(0, 0, 8, firstFrameUs, 0);
    CaptureFragmentTest.await(() -> CaptureFragmentTest.InputSurfaceShadow.video.encodedFrameCount.get() > 0, null);
  }

  private static int indexOf(byte[] bytes, byte[] part) {
    for (int i = 0; i + part.length <= bytes.length; i++) {
      if (Arrays.equals(Arrays.copyOfRange(bytes, i, i + part.length), part)) {
        return i;
      }
    }
    return -1;
  }

  /** Robolectric's muxer keeps no formats: this one keeps each track's mime type and the orientation hint. */
  @Implements(MediaMuxer.class)
  public static class TracksShadow extends CaptureFragmentTest.MuxerShadow {
    static final List<String> tracks = new ArrayList<>();
    static int orientation = -1;
    /** The audio track's AAC profile, null when it has none. */
    static Object aacProfile;
    /** The video track's bit rate, null when it has none. */
    static Object videoBitRate;
    /** Whether the muxer has finished its file: its stop writes the file's index, which takes a while on a device. */
    static volatile boolean stopped;

    @Implementation
    protected static void nativeStop(long muxer) {
      LockSupport.parkNanos(500_000_000L);
      ShadowMediaMuxer.nativeStop(muxer);
      stopped = true;
    }

    @Implementation
    protected void setOrientationHint(int degrees) {
      orientation = degrees;
    }

    @Implementation
    protected static int nativeAddTrack(long muxer, String[] keys, Object[] values) {
      tracks.add((String) values[Arrays.asList(keys).indexOf("mime")]);
      if (Arrays.asList(keys).contains("aac-profile")) {
        aacProfile = values[Arrays.asList(keys).indexOf("aac-profile")];
      }
      if (tracks.get(tracks.size() - 1).startsWith("video/") && Arrays.asList(keys).contains("bitrate")) {
        videoBitRate = values[Arrays.asList(keys).indexOf("bitrate")];
      }
      return ShadowMediaMuxer.nativeAddTrack(muxer, keys, values);
    }
  }

  /** A muxer on a storage that is gone: once told to, it refuses every sample, as MediaMuxer does then; counts the written. */
  @Implements(MediaMuxer.class)
  public static class RefusingMuxerShadow extends TracksShadow {
    static volatile boolean refuse;
    static volatile int written;

    @Implementation
    protected static void nativeWriteSampleData(
        long muxer, int track, ByteBuffer buffer, int offset, int size, long presentationTimeUs, int flags) {
      if (refuse) {
        throw new IllegalStateException("writeSampleData returned an error");
      }
      ShadowMediaMuxer.nativeWriteSampleData(muxer, track, buffer, offset, size, presentationTimeUs, flags);
      written++;
    }
  }

  /** The recording's video codec refuses to start, as a device's does when another app holds its encoder. */
  @Implements(MediaCodec.class)
  public static class RefusingStartShadow extends CaptureFragmentTest.InputSurfaceShadow {
    static volatile boolean refused;
    @RealObject MediaCodec codec;

    @Implementation
    protected void native_start() {
      if (codec == CaptureFragmentTest.InputSurfaceShadow.encoder) {
        refused = true;
        throw new IllegalStateException("the encoder is held by another app");
      }
      super.native_start();
    }
  }

  /** The stand-in's sessions outlive their tests' activities: frames are to reach this test's camera only. */
  @Before
  @After
  public void forgetTheCameraSessions() {
    CameraServiceModule.open.clear();
    TracksShadow.tracks.clear();
    TracksShadow.aacProfile = null;
    TracksShadow.videoBitRate = null;
    RefusingMuxerShadow.refuse = false;
    RefusingMuxerShadow.written = 0;
    RefusingStartShadow.refused = false;
  }
}
