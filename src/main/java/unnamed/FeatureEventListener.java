/*
 * A lifecycle observer contract with show and hide callbacks alongside start, stop, resume and
 * pause, each given a LifecycleOwner.
 */
package unnamed;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public interface FeatureEventListener extends LifecycleObserver {
    void onShow(LifecycleOwner lifecycleOwner);
    void onHide(LifecycleOwner lifecycleOwner);
    void onStart(LifecycleOwner lifecycleOwner);
    void onStop(LifecycleOwner lifecycleOwner);
    void onResume(LifecycleOwner lifecycleOwner);
    void onPause(LifecycleOwner lifecycleOwner);
}
