/*
 * Drives SecureCaptureActivity, started with the secure still-image camera action, through
 * Robolectric's activity controller. One test sends ACTION_SCREEN_OFF twice with the same intent:
 * while the activity is resumed it must keep running, and once it is paused and stopped it must
 * finish. The other test sends a back key down and then up through dispatchKeyEvent and expects
 * the activity to be finishing.
 */
package com.google.android.apps.cameralite.capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import androidx.lifecycle.Lifecycle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The camera from the lock screen: it starts, the screen going off closes it once it is stopped, and back leaves it. */
@RunWith(RobolectricTestRunner.class)
public final class SecureCaptureActivityTest {
  @Test
  public void theScreenGoingOffFinishesTheStoppedSecureCamera() {
    Application application = RuntimeEnvironment.getApplication();
    Intent secure = new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA_SECURE)
        .setClass(application, SecureCaptureActivity.class);
    ActivityController<SecureCaptureActivity> controller =
        Robolectric.buildActivity(SecureCaptureActivity.class, secure).setup();
    assertEquals(Lifecycle.State.RESUMED, controller.get().getLifecycle().getCurrentState());

    application.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
    // The broadcast reaches its receiver through the main looper, so the looper is idled before
    // isFinishing is read; otherwise the assertion would run before the receiver does.
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(controller.get().isFinishing());

    // The second broadcast is identical to the first, so the only thing that changes between the
    // two checks is the lifecycle state.
    controller.pause().stop();
    application.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(controller.get().isFinishing());
  }

  @Test
  public void backLeavesTheSecureCamera() {
    Application application = RuntimeEnvironment.getApplication();
    SecureCaptureActivity activity = Robolectric.buildActivity(SecureCaptureActivity.class,
        new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA_SECURE).setClass(application, SecureCaptureActivity.class))
        .setup().get();

    // Back is no capture key: the peer hands it on to the activity's own dispatch.
    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    assertTrue(activity.isFinishing());
  }
}
