package com.google.android.apps.cameralite.capture;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public final class FinishActivityOnScreenOffObserverTest {

  @Test
  public void screenOffFinishesTheActivityOnlyOnceItIsStopped() {
    ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
    Activity activity = controller.get();
    FinishActivityOnScreenOffObserver observer = new FinishActivityOnScreenOffObserver(activity);
    controller.start();
    observer.onStart();
    controller.resume();

    activity.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(activity.isFinishing());

    controller.pause().stop();
    activity.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.isFinishing());
  }
}
