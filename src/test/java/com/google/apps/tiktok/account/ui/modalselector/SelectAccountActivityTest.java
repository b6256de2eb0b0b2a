package com.google.apps.tiktok.account.ui.modalselector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.google.android.apps.cameralite.QuickSnap_Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import unnamed.CameraAppComponent;

/**
 * The account selector that the app opens: with no account on the device and no sign-in provider
 * (sign-in is not rebuilt), there is nothing to choose, and it finishes with an account error.
 */
@RunWith(RobolectricTestRunner.class)
public final class SelectAccountActivityTest {
  @Test
  public void withNoAccountToChooseTheSelectorFinishesWithAnAccountError() throws Exception {
    QuickSnap_Application application = (QuickSnap_Application) RuntimeEnvironment.getApplication();
    Intent intent = ((CameraAppComponent) application.get()).getCameraSwitchEvent().createIntent(null).get();

    SelectAccountActivity activity = Robolectric.buildActivity(SelectAccountActivity.class, intent).setup().get();
    ShadowLooper.idleMainLooper();

    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    assertTrue(shadowOf(activity).getResultIntent().hasExtra("account_error"));
  }
}
