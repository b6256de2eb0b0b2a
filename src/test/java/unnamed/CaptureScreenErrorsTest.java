package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.hardware.camera2.CameraAccessException;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.google.android.apps.cameralite.capture.CaptureActivity;
import java.io.FileNotFoundException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * The capture screen when things fail: a photo or a recording that cannot be saved leaves the
 * shutter working for the next one, and one that cannot start records once the user comes back; a
 * photo whose file opens only at the second try is saved, one whose file opens at neither, or whose row the media store
 * refuses to update, is not announced and its row is deleted; a camera that another app holds and that cannot be
 * recovered is closed, and opens again when the user comes back; a device without a camera gets the error dialog; an audio
 * codec that fails ends the recording.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CaptureFragmentTest.RequestKeysShadow.class, CaptureFragmentTest.InputSurfaceShadow.class,
    CaptureFragmentTest.MuxerShadow.class})
public final class CaptureScreenErrorsTest {
  /** A media store that refuses new rows, as a full or unmounted volume does. */
  public static class RefusingMediaStore extends ContentProvider {
    @Override public boolean onCreate() { return true; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) { return null; }
    @Override public String getType(Uri uri) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
  }

  @Test
  public void aPhotoThatCannotBeSavedLeavesTheShutterWorking() throws InterruptedException {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    CaptureStateController ui = capture.getPeer().captureStateController;
    CaptureFragmentTest.await(() -> ui.stateHolder.currentState == ui.readyUiState, null);
    Application application = RuntimeEnvironment.getApplication();
    ContentProvider mediaStore = ShadowContentResolver.getProvider(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    ShadowContentResolver.registerProviderInternal("media", new RefusingMediaStore());

    capture.getPeer().viewManager.getShutterControlsFragment().getShutterButton().performClick();
    CaptureFragmentTest.await(() -> ShadowLog.getLogs().stream().anyMatch(log -> log.msg.startsWith("Failed to take the picture."))
        && ui.stateHolder.currentState == ui.readyUiState, CaptureFragmentTest.jpeg());
    assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.startsWith("Failed to take the picture.")));
    assertEquals(ui.readyUiState, ui.stateHolder.currentState);
    assertEquals(0, shadowOf(application).getBroadcastIntents().size());

    ShadowContentResolver.registerProviderInternal("media", mediaStore); // the volume takes rows again
    capture.getPeer().viewManager.getShutterControlsFragment().getShutterButton().performClick();
    CaptureFragmentTest.await(() -> shadowOf(application).getBroadcastIntents().size() == 1, CaptureFragmentTest.jpeg());
    assertEquals("android.hardware.action.NEW_PICTURE", shadowOf(application).getBroadcastIntents().get(0).getAction());
  }

  /** A media store that can't open a new file at the first try(s), as one that is still making it. */
  public static class LateMediaStore extends RefusingMediaStore {
    final ContentProvider store;
    int opens;
    /** The opens, counted from the first, that fail. */
    int failing = 1;
    /** Whether the store refuses to update its rows, as one whose row was deleted meanwhile. */
    boolean refusesUpdates;

    LateMediaStore(ContentProvider store) {
      this.store = store;
      ProviderInfo info = new ProviderInfo();
      info.authority = "media";
      attachInfo(RuntimeEnvironment.getApplication(), info);
    }

    @Override public Uri insert(Uri uri, ContentValues values) { return store.insert(uri, values); }
    @Override public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
      return store.query(uri, columns, selection, args, order);
    }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) {
      return refusesUpdates ? 0 : store.update(uri, values, selection, args);
    }
    @Override public int delete(Uri uri, String selection, String[] args) { return store.delete(uri, selection, args); }
    @Override public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
      if (opens++ < failing) {
        throw new FileNotFoundException(uri.toString());
      }
      return store.openAssetFile(uri, mode);
    }
  }

  @Test
  public void aPhotoWhoseFileOpensAtTheSecondTryIsSaved() throws InterruptedException {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    CaptureStateController ui = capture.getPeer().captureStateController;
    CaptureFragmentTest.await(() -> ui.stateHolder.currentState == ui.readyUiState, null);
    LateMediaStore late = new LateMediaStore(ShadowContentResolver.getProvider(MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
    ShadowContentResolver.registerProviderInternal("media", late);

    capture.getPeer().viewManager.getShutterControlsFragment().getShutterButton().performClick();
    Application application = RuntimeEnvironment.getApplication();
    CaptureFragmentTest.await(() -> shadowOf(application).getBroadcastIntents().size() == 1
        || ShadowLog.getLogs().stream().anyMatch(log -> log.msg.startsWith("Failed to take the picture.")), CaptureFragmentTest.jpeg());
    assertEquals(2, late.opens);
    assertEquals("android.hardware.action.NEW_PICTURE", shadowOf(application).getBroadcastIntents().get(0).getAction());

    // A file that opens at neither try fails the photo: it is not announced.
    late.failing = late.opens + 2;
    CaptureFragmentTest.await(() -> ui.stateHolder.currentState == ui.readyUiState, null);
    capture.getPeer().viewManager.getShutterControlsFragment().getShutterButton().performClick();
    CaptureFragmentTest.await(() -> late.opens == late.failing
        && ShadowLog.getLogs().stream().anyMatch(log -> log.msg.startsWith("Failed to take the picture.")), CaptureFragmentTest.jpeg());
    CaptureFragmentTest.handFrames(20, null);
    assertEquals(1, shadowOf(application).getBroadcastIntents().size());
    // Its row, made for the file, is deleted again: the media store holds the first photo alone.
    try (Cursor rows = late.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
      assertEquals(1, rows.getCount());
    }

    // A photo whose row the store refuses to update, once its file is written, fails the same way.
    late.failing = 0;
    late.refusesUpdates = true;
    CaptureFragmentTest.await(() -> ui.stateHolder.currentState == ui.readyUiState, null);
    capture.getPeer().viewManager.getShutterControlsFragment().getShutterButton().performClick();
    CaptureFragmentTest.await(() -> ShadowLog.getLogs().stream()
        .filter(log -> log.msg.startsWith("Failed to take the picture.")).count() == 2, CaptureFragmentTest.jpeg());
    CaptureFragmentTest.handFrames(20, null);
    assertEquals(1, shadowOf(application).getBroadcastIntents().size());
    try (Cursor rows = late.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
      assertEquals(1, rows.getCount());
    }
  }

  /**
   * A recording whose file the media store refuses to keep at its end leaves no video, and the shutter records again;
   * one whose row the store refuses to update at its end fails to stop the same way.
   */
  @Test
  public void aRecordingThatCannotBeKeptLeavesTheShutterRecording() throws InterruptedException {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    CameraStateMachine2 glue = CaptureFragmentTest.startVideo(capture);
    CaptureFragmentTest.await(() -> glue.stateMachine.getName().equals("ReadyVideoState"), null);
    View shutter = capture.getPeer().viewManager.getShutterControlsFragment().getShutterButton();
    shutter.performClick();
    CaptureFragmentTest.await(() -> CaptureFragmentTest.records(capture), null);
    ContentProvider mediaStore = ShadowContentResolver.getProvider(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
    ShadowContentResolver.registerProviderInternal("media", new RefusingMediaStore());

    shutter.performClick();
    CaptureFragmentTest.await(() -> glue.stateMachine.getName().equals("StoppingRecordingState"), null);
    MediaCodec encoder = CaptureFragmentTest.InputSurfaceShadow.encoder;
    encoder.getInputBuffer(0).put(new byte[16]);
    encoder.queueInputBuffer(0, 0, 16, SystemClock.uptimeMillis() * 1000, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
    CaptureFragmentTest.await(() -> ShadowLog.getLogs().stream().anyMatch(log -> log.msg.startsWith("An error occurred while stopping"))
        && capture.getPeer().videoState == CamcorderStatus.IDLE && glue.stateMachine.getName().equals("ReadyVideoState"), null);
    assertEquals(CamcorderStatus.IDLE, capture.getPeer().videoState);
    assertEquals(0, shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size());

    ShadowContentResolver.registerProviderInternal("media", mediaStore);
    shutter.performClick();
    CaptureFragmentTest.await(() -> CaptureFragmentTest.records(capture), null);
    assertEquals("RecordingState", glue.stateMachine.getName());

    // A store that keeps the file but refuses to update its row at the end loses the video the same way.
    LateMediaStore late = new LateMediaStore(mediaStore);
    late.failing = 0;
    late.refusesUpdates = true;
    ShadowContentResolver.registerProviderInternal("media", late);
    shutter.performClick();
    CaptureFragmentTest.await(() -> glue.stateMachine.getName().equals("StoppingRecordingState"), null);
    MediaCodec second = CaptureFragmentTest.InputSurfaceShadow.encoder;
    second.getInputBuffer(0).put(new byte[16]);
    second.queueInputBuffer(0, 0, 16, SystemClock.uptimeMillis() * 1000, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
    CaptureFragmentTest.await(() -> ShadowLog.getLogs().stream()
        .filter(log -> log.msg.startsWith("An error occurred while stopping")).count() == 2
        && capture.getPeer().videoState == CamcorderStatus.IDLE, null);
    assertEquals(2, ShadowLog.getLogs().stream().filter(log -> log.msg.startsWith("An error occurred while stopping")).count());
  }

  /**
   * A recording whose file the media store refuses does not start; the video controls wait for it
   * until the user leaves, and back in the app the shutter records.
   */
  @Test
  public void aRecordingThatCannotStartRecordsOnceTheUserComesBack() throws InterruptedException {
    Application application = CaptureFragmentTest.addCameras();
    ActivityController<CaptureActivity> screen = Robolectric.buildActivity(CaptureActivity.class,
        application.getPackageManager().getLaunchIntentForPackage(application.getPackageName())).setup();
    CaptureFragment capture = CaptureScreenLifecycleTest.handTheSurface(screen.get());
    CameraStateMachine2 glue = CaptureFragmentTest.startVideo(capture);
    CaptureFragmentTest.await(() -> glue.stateMachine.getName().equals("ReadyVideoState"), null);
    ContentProvider mediaStore = ShadowContentResolver.getProvider(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
    ShadowContentResolver.registerProviderInternal("media", new RefusingMediaStore());
    capture.getPeer().viewManager.getShutterControlsFragment().getShutterButton().performClick();
    CaptureFragmentTest.await(() -> ShadowLog.getLogs().stream().anyMatch(log -> log.msg.startsWith("startRecording() failed."))
        && glue.stateMachine.getName().equals("ReadyVideoState"), null);
    assertEquals("ReadyVideoState", glue.stateMachine.getName());
    assertEquals(CamcorderStatus.IDLE, capture.getPeer().videoState);
    ShadowContentResolver.registerProviderInternal("media", mediaStore);

    screen.pause().stop();
    screen.restart().start().resume();
    CaptureScreenLifecycleTest.handTheSurface(screen.get());
    CaptureStateController ui = capture.getPeer().captureStateController;
    CaptureFragmentTest.await(() -> ui.stateHolder.currentState == ui.readyUiState
        && glue.stateMachine.getName().equals("ReadyVideoState"), null);
    capture.getPeer().viewManager.getShutterControlsFragment().getShutterButton().performClick();
    CaptureFragmentTest.await(() -> CaptureFragmentTest.records(capture), null);
    assertEquals("RecordingState", glue.stateMachine.getName());
    CaptureScreenVideoTest.stopAndAwaitTheSave(capture, glue); // no recording of this test runs on into the next
  }

  /**
   * Another app takes the camera: no frame comes, the resume and restart strategies each find it
   * dead, and the camera is closed. Once the user leaves and comes back, it opens again and takes
   * the photo, also after a shot that found it gone.
   */
  @Test
  public void aCameraThatCannotBeRecoveredOpensAgainWhenTheUserComesBack() throws InterruptedException {
    Application application = CaptureFragmentTest.addCameras();
    ActivityController<CaptureActivity> screen = Robolectric.buildActivity(CaptureActivity.class,
        application.getPackageManager().getLaunchIntentForPackage(application.getPackageName())).setup();
    CaptureFragment capture = CaptureScreenLifecycleTest.handTheSurface(screen.get());
    CaptureStateController ui = capture.getPeer().captureStateController;
    CaptureFragmentTest.await(() -> ui.stateHolder.currentState == ui.readyUiState, null);

    CameraServiceModule.open.iterator().next().streamSet.errorHandler
        .onCameraOpenFailure(new CameraAccessException(CameraAccessException.CAMERA_IN_USE));
    for (int i = 0; i < 600 && ShadowLog.getLogs().stream().noneMatch(log -> log.msg.startsWith("Camera could not be recovered")); i++) {
      Thread.sleep(100); // the frames stay away: each aliveness check waits out its 5 s
    }
    assertEquals("", CaptureScreenJobs3Test.openCameras());
    // A shot then finds the camera gone: the glue drops to its disconnected state, the shot waits.
    capture.getPeer().viewManager.getShutterControlsFragment().getShutterButton().performClick();
    CameraStateMachine2 glue = (CameraStateMachine2) ((UiShimLayer) capture.getPeer().setupStateMachine.cameraController).stateMachine;
    CaptureFragmentTest.await(() -> glue.stateMachine.getName().equals("DisconnectedState"), null);
    assertEquals("DisconnectedState", glue.stateMachine.getName());

    screen.pause().stop();
    screen.restart().start().resume();
    CaptureFragment back = CaptureScreenLifecycleTest.handTheSurface(screen.get());
    CaptureStateController backUi = back.getPeer().captureStateController; // onStart builds the screen's state anew
    CaptureFragmentTest.await(() -> backUi.stateHolder.currentState == backUi.readyUiState
        && CaptureScreenJobs3Test.openCameras().equals("0") && back.getPeer().lowStorageStatus != null, null);
    back.getPeer().viewManager.getShutterControlsFragment().getShutterButton().performClick();
    CaptureFragmentTest.await(() -> shadowOf(application).getBroadcastIntents().size() == 1, CaptureFragmentTest.jpeg());
    assertEquals("android.hardware.action.NEW_PICTURE", shadowOf(application).getBroadcastIntents().get(0).getAction());
  }

  /** A device without a camera: the viewfinder finds no default camera and shows the error dialog, which offers a restart. */
  @Test
  public void withoutACameraTheScreenShowsTheErrorDialog() throws InterruptedException {
    Application application = RuntimeEnvironment.getApplication();
    shadowOf(application).grantPermissions(
        Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    CaptureActivity activity = Robolectric.buildActivity(CaptureActivity.class,
        application.getPackageManager().getLaunchIntentForPackage(application.getPackageName())).setup().get();

    Fragment dialog = null;
    for (long end = System.nanoTime() + 30_000_000_000L; dialog == null && System.nanoTime() < end; ) { // a busy machine
      Thread.sleep(10);
      ShadowLooper.idleMainLooper();
      Fragment viewfinder = activity.getPeer().controller.findRootFragment()
          .getChildFragmentManager().findFragmentByTag("VIEWFINDER_FRAGMENT_TAG");
      dialog = viewfinder.getChildFragmentManager().findFragmentByTag("POPUP_DIALOG_FRAGMENT_TAG");
    }
    assertEquals(SystemFeedbackFragment.class, dialog.getClass());
    // It says what went wrong, and its action button what the button does: it restarts the app.
    assertEquals("Something went wrong",
        ((TextView) dialog.requireView().findViewById(R.id.feedback_title)).getText().toString());
    assertEquals("Restart", ((TextView) dialog.requireView().findViewById(R.id.feedback_secondary_button)).getText().toString());
  }

  /** Without a gallery app, the gallery button's tap after a photo opens the alert that says so. */
  @Test
  public void withoutAGalleryTheGalleryButtonSaysSo() throws InterruptedException {
    CaptureFragment capture = CaptureFragmentTest.takesAPhoto();
    capture.getPeer().viewManager.getShutterControlsFragment().getViewPeer().thumbnailButton.performClick();
    Fragment viewfinder = capture.getParentFragment();
    CaptureFragmentTest.await(() -> viewfinder.getChildFragmentManager().findFragmentByTag("POPUP_DIALOG_FRAGMENT_TAG") != null, null);

    View alert = viewfinder.getChildFragmentManager().findFragmentByTag("POPUP_DIALOG_FRAGMENT_TAG").requireView();
    assertEquals("No gallery app found", ((TextView) alert.findViewById(R.id.feedback_title)).getText().toString());
    assertEquals("App settings", ((TextView) alert.findViewById(R.id.feedback_secondary_button)).getText().toString());
  }

  /**
   * With Gallery Go and Photos installed but neither able to review, the no-gallery alert's settings button opens
   * Gallery Go's app details and closes; its cancel button only closes it; the back key closes it too.
   */
  @Test
  public void theNoGalleryAlertOpensGalleryGosAppDetailsOrCloses() throws InterruptedException {
    for (String gallery : new String[] {"com.google.android.apps.photos", "com.google.android.apps.photosgo"}) {
      PackageInfo info = new PackageInfo();
      info.packageName = gallery;
      info.applicationInfo = new ApplicationInfo();
      info.applicationInfo.packageName = gallery;
      shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }
    CaptureFragment capture = CaptureFragmentTest.takesAPhoto();
    FragmentManager dialogs = capture.getParentFragment().getChildFragmentManager();

    for (int button : new int[] {R.id.feedback_secondary_button, R.id.feedback_primary_button, 0}) {
      capture.getPeer().viewManager.getShutterControlsFragment().getViewPeer().thumbnailButton.performClick();
      CaptureFragmentTest.await(() -> dialogs.findFragmentByTag("POPUP_DIALOG_FRAGMENT_TAG") != null, null);
      SystemFeedbackFragment alert = (SystemFeedbackFragment) dialogs.findFragmentByTag("POPUP_DIALOG_FRAGMENT_TAG");
      if (button == 0) {
        alert.bm().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        alert.bm().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
      } else {
        alert.requireView().findViewById(button).performClick();
      }
      ShadowLooper.idleMainLooper();
      assertNull(dialogs.findFragmentByTag("POPUP_DIALOG_FRAGMENT_TAG"));
      Intent started = shadowOf(capture.requireActivity()).getNextStartedActivity();
      if (button == R.id.feedback_secondary_button) {
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.getAction());
        assertEquals("package:com.google.android.apps.photosgo", started.getDataString());
      } else {
        assertNull(started);
        assertFalse(capture.requireActivity().isFinishing());
      }
    }
  }

  /** The stand-in's sessions outlive their tests' activities: frames are to reach this test's camera only. */
  @Before
  @After
  public void forgetTheCameraSessions() {
    CameraServiceModule.open.clear();
  }

  /** The screen's codecs, as CaptureFragmentTest's: this one also keeps the audio codec and the callback that the app gives it. */
  @Implements(MediaCodec.class)
  public static class AudioCodecShadow extends CaptureFragmentTest.InputSurfaceShadow {
    static volatile MediaCodec audio;
    static volatile MediaCodec.Callback audioCallback;
    @RealObject MediaCodec self;

    @Implementation
    protected void native_setCallback(MediaCodec.Callback callback) {
      if (callback instanceof AudioCodecCallback) {
        audio = self;
        audioCallback = callback;
      }
      super.native_setCallback(callback);
    }
  }

  /**
   * A transient error of the audio codec leaves the recording and its microphone on; one that isn't stops the
   * microphone at once and ends the recording: once the video stream has ended, the screen is ready to record again,
   * and the video is neither announced nor kept.
   */
  @Test
  @Config(shadows = AudioCodecShadow.class)
  public void anAudioCodecThatFailsStopsTheMicrophoneAndEndsTheRecording() throws InterruptedException {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    CameraStateMachine2 glue = CaptureScreenVideoTest.startRecording(capture);
    MediaCodec encoder = CaptureFragmentTest.InputSurfaceShadow.encoder;
    encoder.getInputBuffer(0).put(new byte[16]);
    encoder.queueInputBuffer(0, 0, 16, SystemClock.uptimeMillis() * 1000, 0);
    AudioRecord microphone = ((AudioCodecCallback) AudioCodecShadow.audioCallback).encoder.recorder;
    CaptureFragmentTest.await(() -> microphone.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING, null);

    AudioCodecShadow.audioCallback.onError(AudioCodecShadow.audio, codecError(1 /* transient */));
    CaptureFragmentTest.handFrames(20, null);
    assertEquals(AudioRecord.RECORDSTATE_RECORDING, microphone.getRecordingState());
    assertEquals(CamcorderStatus.RECORDING, capture.getPeer().videoState);

    AudioCodecShadow.audioCallback.onError(AudioCodecShadow.audio, codecError(0));
    CaptureFragmentTest.await(() -> microphone.getRecordingState() == AudioRecord.RECORDSTATE_STOPPED, null);
    assertEquals(AudioRecord.RECORDSTATE_STOPPED, microphone.getRecordingState());
    encoder.getInputBuffer(0).put(new byte[16]); // the video codec, told to end its stream, ends it
    encoder.queueInputBuffer(0, 0, 16, SystemClock.uptimeMillis() * 1000, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
    ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
    CaptureFragmentTest.await(() -> capture.getPeer().videoState == CamcorderStatus.IDLE
        && glue.stateMachine.getName().equals("ReadyVideoState") && resolver.getDeleteStatements().size() == 1, null);
    assertEquals(CamcorderStatus.IDLE, capture.getPeer().videoState);
    assertEquals(1, resolver.getDeleteStatements().size());
    assertEquals(0, shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size());
  }

  private static MediaCodec.CodecException codecError(int action) {
    return ReflectionHelpers.callConstructor(MediaCodec.CodecException.class,
        ReflectionHelpers.ClassParameter.from(int.class, -1), ReflectionHelpers.ClassParameter.from(int.class, action),
        ReflectionHelpers.ClassParameter.from(String.class, "audio codec"));
  }
}
