package com.google.android.apps.cameralite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import androidx.lifecycle.Lifecycle;
import com.google.android.apps.cameralite.capture.CaptureActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import unnamed.CameraAppComponent;

/**
 * The start: Robolectric creates the application that the manifest names, its onCreate builds the
 * app component, and the launcher activity is created and resumed over it. Its window is drawn to
 * target/launcher-window.png (README's start command runs this test).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class QuickSnapApplicationStartTest {
  @Test
  public void theApplicationStartsFromTheManifestAndTheLauncherActivityResumes() throws Exception {
    QuickSnap_Application application = (QuickSnap_Application) RuntimeEnvironment.getApplication();
    assertTrue(application.get() instanceof CameraAppComponent);

    Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
    ActivityController<CaptureActivity> controller =
        Robolectric.buildActivity(CaptureActivity.class, launch).setup();
    ShadowLooper.idleMainLooper();

    assertEquals(Lifecycle.State.RESUMED, controller.get().getLifecycle().getCurrentState());

    View window = controller.get().getWindow().getDecorView();
    Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
    window.draw(new Canvas(picture));
    new File("target").mkdirs();
    try (OutputStream out = new FileOutputStream("target/launcher-window.png")) {
      assertTrue(picture.compress(Bitmap.CompressFormat.PNG, 100, out));
    }
  }
}
