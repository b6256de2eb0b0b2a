package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.Button;
import java.util.ArrayList;
import java.util.List;

import android.view.View;
import com.google.android.apps.cameralite.storage.ui.indicator.StorageIndicatorView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;

/** More of the capture screen's jobs, seen as a user sees them: the top bar's storage indicator, the mode list. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CaptureFragmentTest.RequestKeysShadow.class, CaptureFragmentTest.InputSurfaceShadow.class})
public final class CaptureScreenJobs2Test {
  /** The top bar's storage indicator shows how many photos the free space holds. */
  @Test
  public void theStorageIndicatorShowsThePhotosLeft() throws InterruptedException {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    StorageIndicatorFragment indicator = (StorageIndicatorFragment) capture.getChildFragmentManager()
        .findFragmentById(R.id.top_layout_container).getChildFragmentManager()
        .findFragmentByTag("StorageIndicatorFragment");
    for (int i = 0; i < 200 && indicator.getPeer().lowStorageStatus == null; i++) {
      Thread.sleep(10);
      ShadowLooper.idleMainLooper();
    }

    StorageIndicatorPeer shown = ((StorageIndicatorView) indicator.view).peer();
    // 50,000 free blocks of 4096 bytes hold 1883 photos of 106 KB (CaptureFragmentTest's count).
    assertEquals("1883", shown.label.getText().toString());
    assertEquals(View.VISIBLE, shown.label.getVisibility());
  }

  /** Each button of the mode list reads the name of the mode it switches to (a userdebug build adds filters). */
  @Test
  public void theModeButtonsReadTheirModes() {
    ShadowBuild.setType("userdebug");
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    List<String> names = new ArrayList<>();
    buttonTexts(capture.getActivity().findViewById(2131362398), names);
    assertEquals(List.of("Filters", "Portrait", "Photo", "Video"), names);
  }

  /**
   * A mode button describes the switch to its mode, and the chosen one its mode's title: the strings are read by
   * CameraMode ordinal, so Video is not "night sight" nor Portrait "slow motion".
   */
  @Test
  public void theModeButtonsDescribeTheirModes() {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    ModeListAdapter modeList = ((ModeListScrollerFragment) capture.getChildFragmentManager()
        .findFragmentByTag("ModeListScrollerFragment")).getPeer().getModeListView().peer();
    modeList.modeButtons.get(CameraMode.VIDEO).performClick();
    ShadowLooper.idleMainLooper();

    assertEquals("Video", modeList.modeButtons.get(CameraMode.VIDEO).getContentDescription());
    assertEquals("Switch to photo", modeList.modeButtons.get(CameraMode.PHOTO).getContentDescription());
    assertEquals("Switch to portrait", modeList.modeButtons.get(CameraMode.PORTRAIT).getContentDescription());
  }

  /** At the start the gallery button holds the newest photo of the media store: nothing is cached, so it is fetched. */
  @Test
  public void theGalleryButtonHoldsTheNewestPhotoAtTheStart() throws InterruptedException {
    Robolectric.setupContentProvider(OnePhotoMediaStore.class, MediaStore.AUTHORITY);
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    ShutterControlsPanelFragmentPeer panel = ((ShutterControlsFragment) capture.getChildFragmentManager()
        .findFragmentById(R.id.shutter_controls_panel_container)).getPeer();
    for (int i = 0; i < 200 && !panel.selectedMedia.isPresent(); i++) {
      Thread.sleep(10);
      ShadowLooper.idleMainLooper();
    }

    assertEquals(MediaUris.forMimeType(7, "image/jpeg"), panel.selectedMedia.get().mediaUri);
  }

  /** A media store that holds one photo, id 7. */
  public static final class OnePhotoMediaStore extends ContentProvider {
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      MatrixCursor cursor = new MatrixCursor(projection);
      cursor.addRow(new Object[] {7L, "/sdcard/DCIM/Camera/IMG_7.jpg", 1, 1_700_000_000L});
      return cursor;
    }

    @Override
    public boolean onCreate() {
      return true;
    }

    @Override
    public String getType(Uri uri) {
      return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
      return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
      return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
      return 0;
    }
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
