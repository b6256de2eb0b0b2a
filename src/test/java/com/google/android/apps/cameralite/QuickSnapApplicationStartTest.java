package com.google.android.apps.cameralite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.lifecycle.Lifecycle;
import com.google.android.apps.cameralite.capture.CaptureActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import unnamed.CameraAppComponent;

/**
 * The start: Robolectric creates the application that the manifest names, its onCreate builds the
 * app component, and the launcher activity is created and resumed over it.
 */
@RunWith(RobolectricTestRunner.class)
public final class QuickSnapApplicationStartTest {
  @Test
  public void theApplicationStartsFromTheManifestAndTheLauncherActivityResumes() {
    QuickSnap_Application application = (QuickSnap_Application) RuntimeEnvironment.getApplication();
    assertTrue(application.get() instanceof CameraAppComponent);

    Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
    ActivityController<CaptureActivity> controller =
        Robolectric.buildActivity(CaptureActivity.class, launch).setup();
    ShadowLooper.idleMainLooper();

    assertEquals(Lifecycle.State.RESUMED, controller.get().getLifecycle().getCurrentState());
  }
}
