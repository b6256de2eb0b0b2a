package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Registered at start among the activity lifecycle callbacks, over the component's one activity
 * state store; nothing reads a state from the store yet.
 */
public final class ActivityStateCallbacks implements Application.ActivityLifecycleCallbacks {
    public final ActivityStateStore stateStore;

    public ActivityStateCallbacks(ActivityStateStore stateStore) {
        this.stateStore = stateStore;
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
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}
}
