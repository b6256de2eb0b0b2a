package com.google.android.apps.cameralite.capture;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import unnamed.Logger2;
import unnamed.ScreenOffReceiver;

/**
 * Finishes an activity shown over the lock screen once the screen turns off while the activity is
 * not started, so that it is not left behind the keyguard. The activity reports its start (onStart);
 * the observer follows its stop and its end: the screen-off receiver is registered from the
 * observer's creation until the activity is destroyed.
 */
public final class FinishActivityOnScreenOffObserver implements Application.ActivityLifecycleCallbacks {
  public static final Logger2 LOGGER =
      Logger2.getLogger("com/google/android/apps/cameralite/capture/FinishActivityOnScreenOffObserver");

  private final Activity activity;
  private final ScreenOffReceiver receiver = new ScreenOffReceiver(this);
  public boolean activityStarted;

  public FinishActivityOnScreenOffObserver(Activity activity) {
    this.activity = activity;
    activity.registerActivityLifecycleCallbacks(this);
    activity.registerReceiver(receiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
  }

  public void finishActivity() {
    activity.finish();
  }

  /** Called by the activity from its own onStart. */
  public void onStart() {
    activityStarted = true;
  }

  @Override
  public void onActivityStopped(Activity activity) {
    activityStarted = false;
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    activity.unregisterReceiver(receiver);
    activity.unregisterActivityLifecycleCallbacks(this);
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

  @Override
  public void onActivityStarted(Activity activity) {}

  @Override
  public void onActivityResumed(Activity activity) {}

  @Override
  public void onActivityPaused(Activity activity) {}

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
}
