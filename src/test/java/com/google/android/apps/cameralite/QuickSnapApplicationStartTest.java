package com.google.android.apps.cameralite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ImageFormat;
import android.media.ImageReader;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.Lifecycle;
import com.google.android.apps.cameralite.capture.CaptureActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import unnamed.CameraAppComponent;
import unnamed.CaptureFragmentTest;
import unnamed.CapturePermissionTest;
import unnamed.R;
import unnamed.Size2;
import unnamed.SurfaceReadyListener;

/**
 * The start: Robolectric creates the application that the manifest names, its onCreate builds the
 * app component, and the launcher activity is created and resumed over it, on a device with a back
 * and a front camera. The permissions that it asks for are granted, as a user would; the viewfinder
 * gets its surface and the camera screen comes up. Its window is drawn to target/launcher-window.png
 * (README's start command runs this test).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class QuickSnapApplicationStartTest {
  @Test
  public void theApplicationStartsFromTheManifestAndTheLauncherActivityResumes() throws Exception {
    QuickSnap_Application application = (QuickSnap_Application) RuntimeEnvironment.getApplication();
    assertTrue(application.get() instanceof CameraAppComponent);
    CaptureFragmentTest.addDevice();

    Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
    ActivityController<CaptureActivity> controller =
        Robolectric.buildActivity(CaptureActivity.class, launch).setup();
    ShadowLooper.idleMainLooper();
    CaptureActivity activity = controller.get();
    assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());

    shadowOf(application).grantPermissions(shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    CapturePermissionTest.answer(activity, 0);
    View window = activity.getWindow().getDecorView();
    TextureView preview = await(() -> {
      ViewGroup viewfinder = window.findViewById(R.id.viewfinder);
      return viewfinder == null ? null : (TextureView) viewfinder.getChildAt(0);
    });
    // Robolectric's native graphics make no valid surface of a SurfaceTexture, and the viewfinder drops an invalid
    // one: its listener is handed a valid surface of the same size.
    Object listener = preview.getSurfaceTextureListener();
    Size2 size = ReflectionHelpers.getField(listener, "val$size");
    ImageReader surface = ImageReader.newInstance(size.width, size.height, ImageFormat.PRIVATE, 2);
    ((SurfaceReadyListener) ReflectionHelpers.getField(listener, "val$listener"))
        .onSurfaceReady(surface.getSurface(), size);
    View shutter = await(() -> {
      View button = window.findViewById(R.id.shutter_controls_center);
      return button != null && button.isShown() && button.isEnabled() ? button : null;
    });

    assertEquals("Take photo", shutter.getContentDescription());
    Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
    window.draw(new Canvas(picture));
    new File("target").mkdirs();
    try (OutputStream out = new FileOutputStream("target/launcher-window.png")) {
      assertTrue(picture.compress(Bitmap.CompressFormat.PNG, 100, out));
    }
  }

  /** Lets the main looper run, 100 ms a step for up to 30 s, until the supplier gives a view. */
  private static <T> T await(Supplier<T> found) throws InterruptedException {
    T view = found.get();
    for (long end = System.nanoTime() + 30_000_000_000L; view == null && System.nanoTime() < end; view = found.get()) {
      ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
      Thread.sleep(10);
    }
    return view;
  }
}
