package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.Button;
import java.util.ArrayList;
import java.util.List;

import android.view.View;
import com.google.android.apps.cameralite.storage.ui.indicator.StorageIndicatorView;
import org.junit.Test;
import org.junit.runner.RunWith;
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
