package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import android.view.View;
import com.google.android.apps.cameralite.capture.CaptureActivity;
import com.google.android.apps.cameralite.shuttercontrols.ShutterControlsPanelView;
import com.google.android.apps.cameralite.storage.ui.indicator.StorageIndicatorView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;

/** More of the capture screen's jobs, seen as a user sees them: the top bar's storage indicator, the mode list. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CaptureFragmentTest.RequestKeysShadow.class, CaptureFragmentTest.InputSurfaceShadow.class})
public final class CaptureScreenJobs2Test {
  /** The top bar's storage indicator shows how many photos the free space holds, in video mode how long a recording. */
  @Test
  public void theStorageIndicatorShowsThePhotosOrTheRecordingTimeLeft() throws InterruptedException {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    StorageIndicatorFragment indicator = (StorageIndicatorFragment) capture.getChildFragmentManager()
        .findFragmentById(R.id.top_layout_container).getChildFragmentManager()
        .findFragmentByTag("StorageIndicatorFragment");
    CaptureFragmentTest.await(() -> indicator.getPeer().lowStorageStatus != null, null);

    StorageIndicatorPeer shown = ((StorageIndicatorView) indicator.view).peer();
    // 50,000 free blocks of 4096 bytes (195 MB) hold 1883 photos of 106 KB: without saved photos a
    // 640x480 JPEG is estimated at 3.45E-4 KB a pixel.
    assertEquals("1883", shown.label.getText().toString());
    assertEquals(View.VISIBLE, shown.label.getVisibility());

    // In video mode it shows how long a recording the space holds, at the bit rate of the camera's video profile.
    CaptureFragmentTest.startVideo(capture);
    CaptureFragmentTest.await(() -> shown.label.getText().toString().contains(":"), null);
    assertEquals("0:12:19", shown.label.getText().toString());
  }

  /** Each button of the mode list reads the name of the mode it switches to (a userdebug build adds filters). */
  @Test
  public void theModeButtonsReadTheirModes() throws InterruptedException {
    ShadowBuild.setType("userdebug");
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    List<String> names = new ArrayList<>();
    buttonTexts(capture.getActivity().findViewById(2131362398), names);
    assertEquals(List.of("Filters", "Portrait", "Photo", "Video"), names);
  }

  /** In FILTERS mode the carousel offers a tab a filter, the filter in use chosen; a tap on one sets it on the camera. */
  @Test
  public void aFilterTappedInTheCarouselGoesToTheCamera() throws Exception {
    FilterTabsController carousel = carousel(startInFilters().get());
    assertEquals(List.of("None", "Sepia", "B&W", "Solarize", "Negative", "Poster", "Aqua"), tabTitles(carousel));
    assertEquals("None", carousel.titleView.getText().toString());

    carousel.tabLayout.getTabAt(1).view.performClick();
    CaptureFragmentTest.await(() -> effectMode(Set.of()) == CameraMetadata.CONTROL_EFFECT_MODE_SEPIA, null);
    assertEquals(CameraMetadata.CONTROL_EFFECT_MODE_SEPIA, effectMode(Set.of()));
    assertEquals("Sepia", carousel.titleView.getText().toString());
  }

  /** The screen made again (a turn) in FILTERS mode gives its camera the filter picked before, and shows it chosen. */
  @Test
  public void aFilterPickedStaysOnTheCameraWhenTheScreenIsMadeAgain() throws Exception {
    ActivityController<CaptureActivity> screen = startInFilters();
    carousel(screen.get()).tabLayout.getTabAt(1).view.performClick();
    CaptureFragmentTest.await(() -> effectMode(Set.of()) == CameraMetadata.CONTROL_EFFECT_MODE_SEPIA, null);
    Set<CameraServiceModule.Session> before = new HashSet<>(CameraServiceModule.open);

    screen.recreate();
    CaptureScreenLifecycleTest.handTheSurface(screen.get());
    CaptureFragmentTest.await(() -> effectMode(before) == CameraMetadata.CONTROL_EFFECT_MODE_SEPIA, null);
    assertEquals(CameraMetadata.CONTROL_EFFECT_MODE_SEPIA, effectMode(before));
    assertEquals("Sepia", carousel(screen.get()).titleView.getText().toString());
  }

  /**
   * A turn right after a switch of mode: the old screen's mode-switch overlay ends once that screen is gone, and leaves
   * the new one to come up in the mode.
   */
  @Test
  public void aTurnRightAfterASwitchOfModeBringsTheScreenBackInIt() throws Exception {
    ActivityController<CaptureActivity> screen = startInFilters();

    screen.recreate();
    CaptureFragment after = CaptureScreenLifecycleTest.handTheSurface(screen.get());
    CaptureStateController ui = after.getPeer().captureStateController;
    CaptureFragmentTest.await(() -> ui.stateHolder.currentState == ui.readyUiState, null);
    assertEquals(CameraMode.FILTERS, after.getPeer().captureMode);
  }

  /**
   * A mode button describes the switch to its mode, and the chosen one its mode's title: the strings are read by
   * CameraMode ordinal, so Video is not "night sight" nor Portrait "slow motion".
   */
  @Test
  public void theModeButtonsDescribeTheirModes() throws InterruptedException {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    ModeListAdapter modeList = ((ModeListScrollerFragment) capture.getChildFragmentManager()
        .findFragmentByTag("ModeListScrollerFragment")).getPeer().getModeListView().peer();
    modeList.modeButtons.get(CameraMode.VIDEO).performClick();
    ShadowLooper.idleMainLooper();

    assertEquals("Video", modeList.modeButtons.get(CameraMode.VIDEO).getContentDescription());
    assertEquals("Switch to photo", modeList.modeButtons.get(CameraMode.PHOTO).getContentDescription());
    assertEquals("Switch to portrait", modeList.modeButtons.get(CameraMode.PORTRAIT).getContentDescription());
  }

  /**
   * At the start the gallery button holds the newest photo of the media store, and shows its thumbnail: nothing is
   * cached, so it is fetched and decoded.
   */
  @Test
  public void theGalleryButtonHoldsTheNewestPhotoAtTheStart() throws Exception {
    ContentResolver media = RuntimeEnvironment.getApplication().getContentResolver();
    ContentValues photo = new ContentValues();
    photo.put(MediaStore.MediaColumns.DISPLAY_NAME, "IMG_1.jpg");
    photo.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/Camera/");
    Uri saved = media.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo);
    try (OutputStream file = media.openOutputStream(saved)) {
      Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, file);
    }
    // A device's media store types the photo itself; Robolectric's is told.
    photo.clear();
    photo.put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
    media.update(saved, photo, null, null);
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    ShutterControlsPanelFragmentPeer panel = ((ShutterControlsFragment) capture.getChildFragmentManager()
        .findFragmentById(R.id.shutter_controls_panel_container)).getPeer();
    CaptureFragmentTest.await(() -> panel.selectedMedia.isPresent(), null);

    assertEquals(ContentUris.parseId(saved), ContentUris.parseId(panel.selectedMedia.get().mediaUri));
    Optional<ShotPreviewData> shown = ((PostviewDataServiceImpl) panel.cameraMode).cachedData.value;
    assertTrue(shown.get().previewBitmap.isPresent());
  }

  /** At the start a video newest in the media store is the gallery button's, and its tap reviews it as a video. */
  @Test
  public void theGalleryButtonReviewsTheNewestVideoAtTheStartAsAVideo() throws Exception {
    Application application = RuntimeEnvironment.getApplication();
    ContentResolver media = application.getContentResolver();
    ContentValues video = new ContentValues();
    video.put(MediaStore.MediaColumns.DISPLAY_NAME, "VID_1.mp4");
    video.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/Camera/");
    Uri saved = media.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, video);
    // A device's media store types the video itself; Robolectric's is told.
    video.clear();
    video.put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO);
    media.update(saved, video, null, null);
    ComponentName gallery = new ComponentName("com.google.android.apps.photos", "Review");
    IntentFilter review = new IntentFilter("com.android.camera.action.REVIEW");
    review.addCategory(Intent.CATEGORY_DEFAULT);
    review.addDataType("video/*");
    shadowOf(application.getPackageManager()).addActivityIfNotPresent(gallery);
    shadowOf(application.getPackageManager()).addIntentFilterForActivity(gallery, review);
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    ShutterControlsPanelViewPeer panel = ((ShutterControlsPanelView) capture.getChildFragmentManager()
        .findFragmentById(R.id.shutter_controls_panel_container).requireView()).getPeer();
    CaptureFragmentTest.await(() -> capture.getPeer().viewManager.getShutterControlsFragment().selectedMedia.isPresent(), null);

    panel.thumbnailButton.performClick();
    Intent shown = shadowOf(application).getNextStartedActivity();
    assertEquals("video/mp4", shown.getType());
    assertEquals(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, ContentUris.parseId(saved)),
        shown.getData());
  }

  /** A userdebug build (it lists FILTERS) whose back camera offers sepia, its screen switched to FILTERS. */
  private static ActivityController<CaptureActivity> startInFilters() throws InterruptedException {
    ShadowBuild.setType("userdebug");
    Application application = CaptureFragmentTest.addCameras();
    CameraManager cameras = (CameraManager) application.getSystemService(Context.CAMERA_SERVICE);
    try {
      shadowOf(cameras.getCameraCharacteristics("0")).set(CameraCharacteristics.CONTROL_AVAILABLE_EFFECTS,
          new int[] {CameraMetadata.CONTROL_EFFECT_MODE_OFF, CameraMetadata.CONTROL_EFFECT_MODE_SEPIA});
    } catch (CameraAccessException e) {
      throw new AssertionError(e);
    }
    ActivityController<CaptureActivity> screen = Robolectric.buildActivity(CaptureActivity.class,
        application.getPackageManager().getLaunchIntentForPackage(application.getPackageName())).setup();
    CaptureFragment capture = CaptureScreenLifecycleTest.handTheSurface(screen.get());
    CaptureStateController ui = capture.getPeer().captureStateController;
    CaptureFragmentTest.await(() -> ui.stateHolder.currentState == ui.readyUiState, null);
    ((ModeListScrollerFragment) capture.getChildFragmentManager().findFragmentByTag("ModeListScrollerFragment"))
        .getPeer().getModeListView().peer().modeButtons.get(CameraMode.FILTERS).performClick();
    CaptureFragmentTest.await(() -> ui.stateHolder.currentState == ui.readyUiState, null);
    return screen;
  }

  private static FilterTabsController carousel(CaptureActivity activity) {
    ViewfinderFragment viewfinder = (ViewfinderFragment) activity.getPeer().controller.findRootFragment()
        .getChildFragmentManager().findFragmentByTag("VIEWFINDER_FRAGMENT_TAG");
    return viewfinder.peer().findCfpFragment().get().getPeer().viewManager.getColorFiltersFragment().tabsController;
  }

  private static List<String> tabTitles(FilterTabsController carousel) {
    List<String> titles = new ArrayList<>();
    for (int i = 0; i < carousel.tabLayout.getTabCount(); i++) {
      titles.add(((TextView) carousel.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tab_title)).getText().toString());
    }
    return titles;
  }

  /** The colour effect that the app last set on the back camera's open session but those given (-1 if none). */
  private static int effectMode(Set<CameraServiceModule.Session> earlier) {
    for (CameraServiceModule.Session session : CameraServiceModule.open) {
      synchronized (session) {
        if (!earlier.contains(session) && session.streamSet.cameraId.id.equals("0")
            && session.settings.containsKey(CaptureRequest.CONTROL_EFFECT_MODE)) {
          return (Integer) session.settings.get(CaptureRequest.CONTROL_EFFECT_MODE);
        }
      }
    }
    return -1;
  }

  private static void buttonTexts(View view, List<String> names) {
    if (view instanceof Button) {
      names.add(((Button) view).getText().toString());
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        buttonTexts(((ViewGroup) view).getChildAt(i), names);
      }
    }
  }
}
