package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CaptureRequest;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.RotateAnimation;
import android.widget.TextView;
import androidx.test.platform.app.InstrumentationRegistry;
import com.google.android.apps.cameralite.capture.CaptureActivity;
import com.google.android.apps.cameralite.processingmedia.ProcessingMediaProviderComponent;
import com.google.android.apps.cameralite.shuttercontrols.ShutterControlsPanelView;
import com.google.common.util.concurrent.Futures;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import java.io.FileNotFoundException;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/**
 * More of the capture screen's jobs, driven as a user does: the self-timer, the camera switch in
 * photo mode, the gallery button's review, leaving the app while recording, the volume key.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CaptureFragmentTest.RequestKeysShadow.class, CaptureFragmentTest.InputSurfaceShadow.class,
    CaptureFragmentTest.MuxerShadow.class})
public final class CaptureScreenJobs3Test {
  /**
   * With the 3 s timer chosen, the shutter counts down from 3 (spoken to a screen reader) and takes
   * the photo only when the count ends; a press during the count cancels it.
   */
  @Test
  public void theThreeSecondTimerTakesThePhotoAfterItsCountdown() throws InterruptedException {
    CaptureFragment capture = startWithTheThreeSecondTimer();
    CaptureFragmentPeer peer = capture.getPeer();
    CaptureStateController ui = peer.captureStateController;
    Application application = RuntimeEnvironment.getApplication();
    View shutter = peer.viewManager.getShutterControlsFragment().getShutterButton();
    TextView count = capture.requireView().findViewById(R.id.timer_text);

    // A second press during the count cancels it: no photo when the 3 s are over.
    shutter.performClick();
    shutter.performClick();
    ShadowLooper.idleMainLooper(3100, TimeUnit.MILLISECONDS);
    assertEquals(View.GONE, count.getVisibility());
    assertEquals(ui.readyUiState, ui.stateHolder.currentState);

    // With a screen reader on, the count speaks each second.
    AccessibilityManager reader = (AccessibilityManager) application.getSystemService(Context.ACCESSIBILITY_SERVICE);
    shadowOf(reader).setEnabled(true);
    shutter.performClick();
    ShadowLooper.idleMainLooper();
    assertEquals(View.VISIBLE, count.getVisibility());
    assertEquals("3", count.getText().toString());
    // The camera's frames come while the count has its 3 s to go: Robolectric moves its clock on for each frame that a
    // view schedules, by hundreds of ms at times, so a count near its end could end while they are handed.
    CaptureFragmentTest.handFrames(20, CaptureFragmentTest.jpeg());
    assertEquals(View.VISIBLE, count.getVisibility());
    assertEquals(0, shadowOf(application).getBroadcastIntents().size());

    ShadowLooper.idleMainLooper(3100, TimeUnit.MILLISECONDS);
    assertEquals(List.of("3", "2", "1"), CaptureScreenAccessibilityTest.announcements(reader));
    CaptureFragmentTest.await(() -> shadowOf(application).getBroadcastIntents().size() == 1, CaptureFragmentTest.jpeg());
    assertEquals("android.hardware.action.NEW_PICTURE", shadowOf(application).getBroadcastIntents().get(0).getAction());
    assertEquals(View.GONE, count.getVisibility());
  }

  /** In photo mode the switch button turns, closes the back camera and opens the front one for photos, and back again. */
  @Test
  public void theSwitchButtonFlipsThePhotoCamera() throws InterruptedException {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    CameraStateMachine2 glue =
        (CameraStateMachine2) ((UiShimLayer) capture.getPeer().setupStateMachine.cameraController).stateMachine;
    CaptureFragmentTest.await(() -> glue.stateMachine.getName().equals("ReadyPhotoState"), null);
    View switchButton = ((ShutterControlsPanelView) capture.getChildFragmentManager()
        .findFragmentById(R.id.shutter_controls_panel_container).requireView()).getPeer().cameraSwitchButton;

    for (String camera : new String[] {"1", "0"}) {
      switchButton.performClick();
      assertTrue(switchButton.getAnimation() instanceof RotateAnimation);
      ShadowLooper.idleMainLooper();
      // The switch inflates a new viewfinder; Robolectric draws no window, so its surface is handed here.
      ((TextureView) ((ViewfinderFragment) capture.getParentFragment()).peer().findViewfinder().getChildAt(0))
          .getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 480);
      CaptureFragmentTest.await(
          () -> glue.stateMachine.getName().equals("ReadyPhotoState") && openCameras().equals(camera), null);

      assertEquals(camera, openCameras());
      assertEquals("ReadyPhotoState", glue.stateMachine.getName());
    }
  }

  /**
   * The 10 s timer chosen in the settings counts down from 10 and takes the photo only when the count ends; in video
   * mode the timer counts nothing: the shutter starts the recording at once.
   */
  @Test
  public void theTenSecondTimerCountsTenAndARecordingStartsAtOnce() throws InterruptedException {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    CaptureFragmentPeer peer = capture.getPeer();
    CaptureStateController ui = peer.captureStateController;
    View settings = FullScreenSettingsJobsTest.openSettings(capture);
    settings.findViewById(R.id.timer_mode_10sec).performClick();
    settings.findViewById(R.id.exit_button).performClick();
    CaptureFragmentTest.await(() -> ui.stateHolder.currentState == ui.readyUiState
        && peer.timerMode == TimerMode.TIMER_TEN_SEC && peer.lowStorageStatus != null, null);
    View shutter = peer.viewManager.getShutterControlsFragment().getShutterButton();
    TextView count = capture.requireView().findViewById(R.id.timer_text);
    Application application = RuntimeEnvironment.getApplication();

    shutter.performClick();
    ShadowLooper.idleMainLooper(3100, TimeUnit.MILLISECONDS);
    assertEquals(View.VISIBLE, count.getVisibility());
    assertEquals("7", count.getText().toString());
    assertEquals(0, shadowOf(application).getBroadcastIntents().size());
    ShadowLooper.idleMainLooper(7000, TimeUnit.MILLISECONDS);
    CaptureFragmentTest.await(() -> shadowOf(application).getBroadcastIntents().size() == 1, CaptureFragmentTest.jpeg());
    assertEquals("android.hardware.action.NEW_PICTURE", shadowOf(application).getBroadcastIntents().get(0).getAction());

    CameraStateMachine2 glue = CaptureFragmentTest.startVideo(capture);
    CaptureFragmentTest.await(() -> glue.stateMachine.getName().equals("ReadyVideoState"), null);
    shutter.performClick();
    assertFalse(peer.countdownState.counting);
    CaptureFragmentTest.await(() -> peer.videoState == CamcorderStatus.RECORDING, null);
    assertEquals(View.GONE, count.getVisibility());
    CaptureFragmentTest.await(() -> CaptureFragmentTest.records(capture), null);
    CaptureScreenVideoTest.stopAndAwaitTheSave(capture, glue); // no recording of this test runs on into the next
  }

  /**
   * Another app's photo request opens a second capture screen while the camera is in the background; once it is closed,
   * the camera's 3 s timer still counts down with its sounds and takes the photo.
   */
  @Test
  public void theTimersPhotoIsTakenAfterAnotherAppsCaptureScreenClosed() throws InterruptedException {
    CaptureFragment capture = startWithTheThreeSecondTimer();
    Application application = RuntimeEnvironment.getApplication();
    openAndCloseAnotherAppsCaptureScreen(capture);

    capture.getPeer().viewManager.getShutterControlsFragment().getShutterButton().performClick();
    ShadowLooper.idleMainLooper(3100, TimeUnit.MILLISECONDS);
    CaptureFragmentTest.await(() -> !shadowOf(application).getBroadcastIntents().isEmpty(), CaptureFragmentTest.jpeg());

    assertEquals("android.hardware.action.NEW_PICTURE", shadowOf(application).getBroadcastIntents().get(0).getAction());
  }

  /**
   * The 3 s timer's shot hides the mode list as a tap's shot does: a touch on VIDEO while it is taken switches nothing,
   * the photo is saved, and the list is back once the screen is ready.
   */
  @Test
  public void aModeTouchedWhileTheTimersPhotoIsTakenLosesNoPhoto() throws InterruptedException {
    CaptureFragment capture = startWithTheThreeSecondTimer();
    CaptureFragmentPeer peer = capture.getPeer();
    CaptureStateController ui = peer.captureStateController;
    Application application = RuntimeEnvironment.getApplication();
    ModeListScrollerFragment modes =
        (ModeListScrollerFragment) capture.getChildFragmentManager().findFragmentByTag("ModeListScrollerFragment");
    View video = modes.getPeer().getModeListView().peer().modeButtons.get(CameraMode.VIDEO);

    peer.viewManager.getShutterControlsFragment().getShutterButton().performClick();
    for (int i = 0; i < 1000 && peer.countdownState.counting; i++) { // at most 10 s of the count
      ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
    }
    FullScreenSettingsJobsTest.tapThroughTheWindow(video);
    ShadowLooper.idleMainLooper();
    CaptureFragmentTest.await(() -> !shadowOf(application).getBroadcastIntents().isEmpty()
        && ui.stateHolder.currentState == ui.readyUiState, CaptureFragmentTest.jpeg());

    assertEquals(CameraMode.PHOTO, peer.captureMode);
    assertEquals("android.hardware.action.NEW_PICTURE", shadowOf(application).getBroadcastIntents().get(0).getAction());
    assertEquals(View.VISIBLE, modes.requireView().getVisibility());
  }

  /** A tap on the switch button while a photo is taken is not taken: the photo is saved and the screen is ready again. */
  @Test
  public void theSwitchButtonTakesNoTapWhileAPhotoIsTaken() throws InterruptedException {
    touchTheSwitchAsThePhotoIsTaken(CaptureFragmentTest.startCameraScreen());
  }

  /** The same with the 3 s timer: the switch is touched as the count ends and its photo is taken. */
  @Test
  public void theSwitchButtonTakesNoTapWhileTheTimersPhotoIsTaken() throws InterruptedException {
    touchTheSwitchAsThePhotoIsTaken(startWithTheThreeSecondTimer());
  }

  /**
   * A shutter tap while the switched camera sets up takes no photo (the camera refuses it then); the screen is ready
   * again once the camera is, and its next tap takes the photo.
   */
  @Test
  public void aShutterTapWhileTheSwitchedCameraSetsUpLeavesTheScreenReady() throws InterruptedException {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    CaptureFragmentPeer peer = capture.getPeer();
    CaptureStateController ui = peer.captureStateController;
    CaptureFragmentTest.await(() -> ui.stateHolder.currentState == ui.readyUiState, null);
    ShutterControlsPanelViewPeer panel = ((ShutterControlsPanelView) capture.getChildFragmentManager()
        .findFragmentById(R.id.shutter_controls_panel_container).requireView()).getPeer();
    Application application = RuntimeEnvironment.getApplication();

    panel.cameraSwitchButton.performClick();
    ShadowLooper.idleMainLooper();
    panel.modeButton.performClick();
    CaptureFragmentTest.await(() -> peer.captureStateMachine.pendingPicture == null, null);
    ((TextureView) ((ViewfinderFragment) capture.getParentFragment()).peer().findViewfinder().getChildAt(0))
        .getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 480);
    CaptureFragmentTest.await(() -> ui.stateHolder.currentState == ui.readyUiState, null);
    assertEquals(ui.readyUiState, ui.stateHolder.currentState);
    assertEquals(0, shadowOf(application).getBroadcastIntents().size());

    panel.modeButton.performClick();
    CaptureFragmentTest.await(() -> !shadowOf(application).getBroadcastIntents().isEmpty(), CaptureFragmentTest.jpeg());
    assertEquals("android.hardware.action.NEW_PICTURE", shadowOf(application).getBroadcastIntents().get(0).getAction());
  }

  /** Tapped while the photo is still in processing, the gallery button's review hands the gallery its processing uri. */
  @Test
  public void theReviewOfAPhotoStillInProcessingCarriesItsProcessingUri() throws Exception {
    Application application = RuntimeEnvironment.getApplication();
    SecureCaptureReviewTest.addGallery(application);
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    CaptureStateController ui = capture.getPeer().captureStateController;
    CaptureFragmentTest.await(() -> ui.stateHolder.currentState == ui.readyUiState, null);
    ShutterControlsPanelFragmentPeer shutterPanel = capture.getPeer().viewManager.getShutterControlsFragment();
    ProcessingCache processing = ExecutorHelper.getComponent(application, ProcessingMediaProviderComponent.class).bitmapProvider();

    // The photo's file opens only once the review is asked for: the photo is in processing till then.
    CountDownLatch reviewed = new CountDownLatch(1);
    ShadowContentResolver.registerProviderInternal("media", new CaptureScreenErrorsTest.LateMediaStore(
        ShadowContentResolver.getProvider(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
      { failing = 0; }
      @Override public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
        try {
          reviewed.await(30, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
          throw new FileNotFoundException(uri.toString());
        }
        return super.openAssetFile(uri, mode);
      }
    });

    shutterPanel.getShutterButton().performClick();
    CaptureFragmentTest.await(() -> shutterPanel.selectedMedia.isPresent()
        && processing.contains(ContentUris.parseId(shutterPanel.selectedMedia.get().mediaUri)), CaptureFragmentTest.jpeg());
    long id = ContentUris.parseId(shutterPanel.selectedMedia.get().mediaUri);
    shutterPanel.getViewPeer().thumbnailButton.performClick();
    ShadowLooper.idleMainLooper();
    reviewed.countDown();

    Intent shown = shadowOf(application).getNextStartedActivity();
    assertEquals(MediaUris.forProcessingId(id), shown.getParcelableExtra("processing_uri_intent_extra"));
  }

  /**
   * After a photo the gallery button (read as the gallery) shows it, and its tap opens the gallery's review of that photo, saved and no longer in processing, with leave to read it; the camera's zoom is reset.
   * Deleted in the gallery, the photo leaves the button, which shows its placeholder again.
   */
  @Test
  public void theGalleryButtonOpensTheReviewOfTheLastPhotoTillItIsDeleted() throws Exception {
    Application application = RuntimeEnvironment.getApplication();
    SecureCaptureReviewTest.addGallery(application);
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    CaptureStateController ui = capture.getPeer().captureStateController;
    CaptureFragmentTest.await(() -> ui.stateHolder.currentState == ui.readyUiState, null);
    ShutterControlsPanelViewPeer panel = ((ShutterControlsPanelView) capture.getChildFragmentManager()
        .findFragmentById(R.id.shutter_controls_panel_container).requireView()).getPeer();

    panel.shutterButton.performClick();
    // Once the photo is saved its processing is over: the processing provider lists it no more.
    ProcessingCache processing = ExecutorHelper.getComponent(application, ProcessingMediaProviderComponent.class).bitmapProvider();
    ShutterControlsPanelFragmentPeer shutterPanel = capture.getPeer().viewManager.getShutterControlsFragment();
    CaptureFragmentTest.await(() -> panel.thumbnailButton.getVisibility() == View.VISIBLE && shutterPanel.selectedMedia.isPresent()
        && !processing.contains(ContentUris.parseId(shutterPanel.selectedMedia.get().mediaUri)), CaptureFragmentTest.jpeg());
    assertEquals("Gallery", panel.thumbnailButton.getContentDescription());
    panel.thumbnailButton.performClick();
    ShadowLooper.idleMainLooper();
    // The camera left for the review is put back to its widest view.
    CameraServiceModule.Session session = CameraServiceModule.open.iterator().next();
    CaptureFragmentTest.await(() -> new Rect(0, 0, 640, 480).equals(session.settings.get(CaptureRequest.SCALER_CROP_REGION)), null);
    assertEquals(new Rect(0, 0, 640, 480), session.settings.get(CaptureRequest.SCALER_CROP_REGION));

    Intent shown = shadowOf(application).getNextStartedActivity();
    assertEquals("com.android.camera.action.REVIEW", shown.getAction());
    assertEquals(shadowOf(application).getBroadcastIntents().get(0).getData(), shown.getData());
    assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, shown.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
    assertFalse(shown.hasExtra("processing_uri_intent_extra"));

    // A device's media store tells its observers of a deleted row; Robolectric's is told.
    application.getContentResolver().delete(shown.getData(), null, null);
    application.getContentResolver().notifyChange(shown.getData(), null);
    CaptureFragmentTest.await(() -> !shutterPanel.selectedMedia.isPresent(), null);
    assertEquals(R.drawable.thumbnail_placeholder, shadowOf(panel.thumbnailButton.getDrawable()).getCreatedFromResId());
  }

  /** A change told of a whole collection, no row named, also takes a deleted photo off the gallery button. */
  @Test
  public void aChangeOfTheWholeCollectionTakesTheDeletedPhotoOffTheGalleryButton() throws InterruptedException {
    CaptureFragment capture = CaptureFragmentTest.takesAPhoto();
    ShutterControlsPanelFragmentPeer shutterPanel = capture.getPeer().viewManager.getShutterControlsFragment();
    Application application = RuntimeEnvironment.getApplication();

    application.getContentResolver().delete(shutterPanel.selectedMedia.get().mediaUri, null, null);
    application.getContentResolver().notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
    CaptureFragmentTest.await(() -> !shutterPanel.selectedMedia.isPresent(), null);
    assertFalse(shutterPanel.selectedMedia.isPresent());
  }

  /** Leaving the app during a recording stops it, and the video is saved; back in the app, the video camera is ready. */
  @Test
  public void leavingTheAppStopsTheRecordingAndSavesIt() throws Exception {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    ((ModeListScrollerFragment) capture.getChildFragmentManager().findFragmentByTag("ModeListScrollerFragment"))
        .getPeer().getModeListView().peer().modeButtons.get(CameraMode.VIDEO).performClick();
    ShadowLooper.idleMainLooper();
    ((TextureView) ((ViewfinderFragment) capture.getParentFragment()).peer().findViewfinder().getChildAt(0))
        .getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 720, 480);
    CameraStateMachine2 glue =
        (CameraStateMachine2) ((UiShimLayer) capture.getPeer().setupStateMachine.cameraController).stateMachine;
    CaptureFragmentTest.await(() -> glue.stateMachine.getName().equals("ReadyVideoState"), null);
    capture.getPeer().viewManager.getShutterControlsFragment().getShutterButton().performClick();
    CaptureFragmentTest.await(() -> CaptureFragmentTest.records(capture), null);
    assertEquals("RecordingState", glue.stateMachine.getName());
    Recording<CamcorderResult> recording = ((RecordingState2) glue.stateMachine).camcorderRecording;

    Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
    Activity camera = capture.requireActivity();
    instrumentation.callActivityOnPause(camera);
    CaptureFragmentTest.await(() -> glue.stateMachine.getName().equals("StoppingRecordingState"), null);
    assertEquals("StoppingRecordingState", glue.stateMachine.getName());
    instrumentation.callActivityOnStop(camera);
    CaptureFragmentTest.InputSurfaceShadow.encoder.getInputBuffer(0).put(new byte[16]);
    CaptureFragmentTest.InputSurfaceShadow.encoder.queueInputBuffer(
        0, 0, 16, SystemClock.uptimeMillis() * 1000, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
    Application application = RuntimeEnvironment.getApplication();
    // The camera's shutdown on the stop cancels the stop's own callbacks, its toast among them: the save ends with the
    // recording's result, after the broadcast.
    CaptureFragmentTest.await(() -> !shadowOf(application).getBroadcastIntents().isEmpty()
        && recording.getResult().isDone(), null);

    Intent video = shadowOf(application).getBroadcastIntents().get(0);
    assertEquals("android.hardware.action.NEW_VIDEO", video.getAction());
    assertEquals(List.of(video.getData()), Futures.getDone(recording.getResult()).videoRecordingUris);

    instrumentation.callActivityOnRestart(camera);
    instrumentation.callActivityOnStart(camera);
    instrumentation.callActivityOnResume(camera);
    ReflectionHelpers.callInstanceMethod(Activity.class, camera, "onPostResume");
    CaptureScreenLifecycleTest.handTheSurface((CaptureActivity) camera);
    CaptureFragmentTest.await(() -> glue.stateMachine.getName().equals("ReadyVideoState"), null);
    assertEquals("ReadyVideoState", glue.stateMachine.getName());
    assertEquals("0", openCameras());
  }

  /** The volume key takes a photo as the shutter does (on its release), and the volume stays. */
  @Test
  public void theVolumeKeyTakesAPhoto() throws InterruptedException {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    CaptureStateController ui = capture.getPeer().captureStateController;
    CaptureFragmentTest.await(() -> ui.stateHolder.currentState == ui.readyUiState, null);
    Application application = RuntimeEnvironment.getApplication();

    assertTrue(capture.requireActivity().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
    assertEquals(ui.readyUiState, ui.stateHolder.currentState);
    assertTrue(capture.requireActivity().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP)));
    CaptureFragmentTest.await(() -> shadowOf(application).getBroadcastIntents().size() == 1, CaptureFragmentTest.jpeg());

    assertEquals("android.hardware.action.NEW_PICTURE", shadowOf(application).getBroadcastIntents().get(0).getAction());
  }

  /**
   * Half a second after the switch to the front camera, while the switch's hint still shows over the shutter panel, a
   * tap on the shutter takes the photo.
   */
  @Test
  public void theShutterTakesAPhotoWhileTheSwitchsHintShows() throws InterruptedException {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    CaptureStateController ui = capture.getPeer().captureStateController;
    CaptureFragmentTest.await(() -> ui.stateHolder.currentState == ui.readyUiState, null);
    View window = capture.requireActivity().getWindow().getDecorView();
    ShutterControlsPanelViewPeer panel = ((ShutterControlsPanelView) capture.getChildFragmentManager()
        .findFragmentById(R.id.shutter_controls_panel_container).requireView()).getPeer();
    tapOnTheScreen(window, panel.cameraSwitchButton);
    CaptureScreenLifecycleTest.handTheSurface((CaptureActivity) capture.requireActivity());
    CaptureFragmentTest.await(() -> ui.stateHolder.currentState == ui.readyUiState && openCameras().equals("1"), null);
    ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);

    tapOnTheScreen(window, panel.modeButton); // the panel's centre button, "Take photo"
    Application application = RuntimeEnvironment.getApplication();
    CaptureFragmentTest.await(() -> !shadowOf(application).getBroadcastIntents().isEmpty(), CaptureFragmentTest.jpeg());
    assertEquals(1, shadowOf(application).getBroadcastIntents().size());
  }

  /** A finger's tap on the middle of the view, given to the window as the screen gives it. */
  private static void tapOnTheScreen(View window, View target) {
    int[] at = new int[2];
    target.getLocationInWindow(at);
    float x = at[0] + target.getWidth() / 2f;
    float y = at[1] + target.getHeight() / 2f;
    long now = SystemClock.uptimeMillis();
    window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    ShadowLooper.idleMainLooper();
  }

  /** The ids of the cameras whose sessions are open. */
  static String openCameras() {
    return CameraServiceModule.open.stream().filter(session -> !session.closed)
        .map(session -> session.streamSet.cameraId.id).sorted().collect(Collectors.joining(","));
  }

  /** The stand-in's sessions outlive their tests' activities: frames are to reach this test's camera only. */
  @Before
  @After
  public void forgetTheCameraSessions() {
    CameraServiceModule.open.clear();
  }

  /**
   * Presses the shutter and touches the camera switch once any countdown is over: the photo is saved, the screen is ready
   * again on the same camera, and the switch takes taps again.
   */
  private static void touchTheSwitchAsThePhotoIsTaken(CaptureFragment capture) throws InterruptedException {
    CaptureFragmentPeer peer = capture.getPeer();
    CaptureStateController ui = peer.captureStateController;
    CaptureFragmentTest.await(() -> ui.stateHolder.currentState == ui.readyUiState, null);
    ShutterControlsPanelViewPeer panel = ((ShutterControlsPanelView) capture.getChildFragmentManager()
        .findFragmentById(R.id.shutter_controls_panel_container).requireView()).getPeer();
    Application application = RuntimeEnvironment.getApplication();

    panel.shutterButton.performClick();
    for (int i = 0; i < 1000 && peer.countdownState.counting; i++) { // at most 10 s of the count
      ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
    }
    long now = SystemClock.uptimeMillis();
    panel.cameraSwitchButton.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
    panel.cameraSwitchButton.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    CaptureFragmentTest.await(() -> !shadowOf(application).getBroadcastIntents().isEmpty()
        && ui.stateHolder.currentState == ui.readyUiState, CaptureFragmentTest.jpeg());

    assertEquals("android.hardware.action.NEW_PICTURE", shadowOf(application).getBroadcastIntents().get(0).getAction());
    assertEquals(ui.readyUiState, ui.stateHolder.currentState);
    assertEquals("0", openCameras());
    assertTrue(panel.cameraSwitchButton.isEnabled());
  }

  /**
   * The camera goes to the background while another app's photo request opens a second capture screen, which closes;
   * returns once the camera is back and ready.
   */
  static void openAndCloseAnotherAppsCaptureScreen(CaptureFragment capture) throws InterruptedException {
    Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
    Activity camera = capture.requireActivity();
    instrumentation.callActivityOnPause(camera);
    instrumentation.callActivityOnStop(camera);
    ActivityController<CaptureActivity> asked = Robolectric.buildActivity(CaptureActivity.class,
        new Intent(MediaStore.ACTION_IMAGE_CAPTURE).setClass(camera, CaptureActivity.class)).setup();
    CaptureScreenLifecycleTest.handTheSurface(asked.get());
    asked.pause().stop().destroy();
    instrumentation.callActivityOnRestart(camera);
    instrumentation.callActivityOnStart(camera);
    instrumentation.callActivityOnResume(camera);
    // The platform's resume ends in onPostResume, where FragmentActivity resumes its fragments.
    ReflectionHelpers.callInstanceMethod(Activity.class, camera, "onPostResume");
    CaptureScreenLifecycleTest.handTheSurface((CaptureActivity) camera);
    CaptureStateController ui = capture.getPeer().captureStateController;
    CaptureFragmentTest.await(() -> ui.stateHolder.currentState == ui.readyUiState, null);
  }

  /** Opens the capture screen and chooses the 3 s timer as the settings do; returns once it is ready. */
  static CaptureFragment startWithTheThreeSecondTimer() throws InterruptedException {
    return chooseTheThreeSecondTimer(CaptureFragmentTest.startCameraScreen());
  }

  /** Chooses the 3 s timer on the open screen; returns once the screen is ready with it. */
  static CaptureFragment chooseTheThreeSecondTimer(CaptureFragment capture) throws InterruptedException {
    CaptureFragmentPeer peer = capture.getPeer();
    CaptureStateController ui = peer.captureStateController;
    FutureLogging.logOnFailure(CloseableFactory.y(new TimerModeUpdater(peer.userSettings, TimerMode.TIMER_THREE_SEC),
        peer.userSettings.sequentialExecutor), "Failed to update timer mode");
    // The shutter starts no countdown until the storage status is in.
    CaptureFragmentTest.await(() -> ui.stateHolder.currentState == ui.readyUiState
        && peer.timerMode == TimerMode.TIMER_THREE_SEC && peer.lowStorageStatus != null, null);
    return capture;
  }
}
