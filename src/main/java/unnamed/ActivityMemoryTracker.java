/*
 * Pauses Glide image requests of activities the user has left when memory runs short. A deque
 * holds started activities in the order they last started, and a set holds those currently between
 * onStart and onStop. A stop that is neither a finish nor a configuration change, or a
 * running-level onTrimMemory call, passes trimActivities a count of recent activities to spare.
 * trimActivities then pauses the older background activities from the front of the deque and may
 * ask Glide to trim its caches.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Debug;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ActivityMemoryTracker
    implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
  private final Context context;

  /** We need to keep an ordered list of activities to know what to trim; most recently tracked activities are stored at the back, while the least recently touched activities are at the front. */
  private final Deque<Activity> activityStack = new ArrayDeque<>();

  /**
   * Trimming stops at the first activity it meets in this set.
   */
  private final Set<Activity> foregroundActivities = new HashSet<>();

  /**
   * This class only reads and removes entries; an entry leaves the map only when its activity is
   * destroyed.
   */
  public final Map<Activity, Set<RequestManagerHolder>> requestManagersByActivity = new HashMap<>();

  public ActivityMemoryTracker(Context context) {
    this.context = context;
    ((Application) context).registerActivityLifecycleCallbacks(this);
    context.registerComponentCallbacks(this);
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle state) {}

  @Override
  public final void onActivityDestroyed(Activity activity) {
    activityStack.remove(activity);
    requestManagersByActivity.remove(activity);
  }

  @Override
  public final void onActivityPaused(Activity activity) {}

  @Override
  public final void onActivityResumed(Activity activity) {}

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

  @Override
  public final void onActivityStarted(Activity activity) {
    // Removing before adding moves a restarted activity to the back and keeps each activity in the
    // deque at most once.
    activityStack.remove(activity);
    activityStack.add(activity);
    foregroundActivities.add(activity);
  }

  @Override
  public final void onActivityStopped(Activity activity) {
    foregroundActivities.remove(activity);
    if (!activity.isChangingConfigurations() && !activity.isFinishing()) {
      Runtime runtime = Runtime.getRuntime();
      long availableOnHeap = runtime.maxMemory();
      double allocatedInsideHeap = Debug.getNativeHeapAllocatedSize();
      // Native heap bytes allocated over the VM's maximum heap size; 300 MB over 400 MB gives
      // 0.75, which spares the two most recent activities.
      double heapLoadFactor = allocatedInsideHeap / availableOnHeap;

      if (heapLoadFactor >= 0.80) {
        trimActivities(1);
      } else if (heapLoadFactor >= 0.70) {
        trimActivities(2);
      } else if (heapLoadFactor >= 0.60) {
        trimActivities(3);
      }
    }
  }

  @Override
  public final void onConfigurationChanged(Configuration newConfig) {}

  @Override
  public final void onLowMemory() {}

  @Override
  public final void onTrimMemory(int level) {
    // Only the running levels below TRIM_MEMORY_UI_HIDDEN act: RUNNING_CRITICAL spares one
    // activity, RUNNING_LOW two and RUNNING_MODERATE three.
    if (level < ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
      trimActivities(
          level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL
              ? 1
              : level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW ? 2 : 3);
    }
  }

  final void trimActivities(int uiTrimHint) {
    Preconditions.checkState(true);
    activityStack.size();
    // The uiTrimHint most recent activities are spared; with five tracked and a hint of two, up to
    // three of the oldest are trimmed, and a zero or negative count skips the loop.
    int trimCount = activityStack.size() - uiTrimHint;

    for (int i = 0; i < trimCount; i++) {
      Activity activity = activityStack.peekFirst();
      // Stop at the oldest activity that is still in the foreground.
      if (foregroundActivities.contains(activity)) {
        break;
      }

      // The activity leaves the deque but its holders stay mapped, and onActivityStarted puts it
      // back at the end.
      Activity removed = activityStack.removeFirst();
      Set<RequestManagerHolder> requestManagerHolders = requestManagersByActivity.get(removed);
      if (requestManagerHolders != null) {
        for (RequestManagerHolder holder : requestManagerHolders) {
          RequestManager requestManager = holder.requestManager;
          requestManager.pauseAllRequests();
        }
      }
    }

    if (trimCount > 0) {
      Runtime runtime = Runtime.getRuntime();
      double allocatedInsideHeap = Debug.getNativeHeapAllocatedSize();
      double availableInHeap = runtime.totalMemory();
      // This check runs whenever trimCount was positive, even if the loop broke early, and it
      // compares native allocation with the current heap size from totalMemory.
      if (allocatedInsideHeap > availableInHeap * 0.80) {
        Glide.get(context).trimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);
      }
    }
  }
}
