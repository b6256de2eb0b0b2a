package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import com.google.android.libraries.social.licenses.LicenseMenuActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** The settings' licenses entry opens the list of the app's open-source licenses; choosing one shows its text. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CaptureFragmentTest.RequestKeysShadow.class, CaptureFragmentTest.InputSurfaceShadow.class})
public final class LicenseMenuActivityTest {
  @Test
  public void theSettingsLicensesEntryListsTheLicensesAndShowsOne() throws InterruptedException {
    CaptureFragment capture = CaptureFragmentTest.startCameraScreen();
    FullScreenSettingsJobsTest.openSettings(capture);
    capture.getPeer().viewManager.findOptionalFragment().get().fragment.N.findViewById(R.id.back).performClick();
    ShadowLooper.idleMainLooper();
    Intent opened = shadowOf(capture.getActivity()).getNextStartedActivity();
    assertEquals(LicenseMenuActivity.class.getName(), opened.getComponent().getClassName());

    LicenseMenuActivity licenses = Robolectric.buildActivity(LicenseMenuActivity.class, opened).setup().get();
    ListView list = (ListView) ((ViewGroup) licenses.findViewById(android.R.id.content)).getChildAt(0);
    assertEquals(13, list.getCount());
    assertEquals("Rebound", list.getItemAtPosition(12));
    shadowOf(list).performItemClick(12);

    AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(shown.isShowing());
    assertTrue(shadowOf(shown).getMessage().toString().startsWith("Copyright (c) 2013, Facebook, Inc."));
    assertTrue(shadowOf(shown).getMessage().toString().endsWith("DAMAGE.\n"));
  }
}
