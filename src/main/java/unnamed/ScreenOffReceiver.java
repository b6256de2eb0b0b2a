/*
 * Reacts to each broadcast it receives by checking the observer's activityStarted flag as it
 * stands at that moment. While the activity is still started, the broadcast is only logged and the
 * activity stays open. Otherwise the observer finishes the activity.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.cameralite.capture.FinishActivityOnScreenOffObserver;

public final class ScreenOffReceiver extends BroadcastReceiver {
    final FinishActivityOnScreenOffObserver observer;

    public ScreenOffReceiver(FinishActivityOnScreenOffObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        FinishActivityOnScreenOffObserver observer = this.observer;
        if (observer.activityStarted) {
            LogHelper.logAt(FinishActivityOnScreenOffObserver.LOGGER.d(),
                    "Ignoring ScreenOff shutdown behavior, the activity is still started.",
                    "com/google/android/apps/cameralite/capture/FinishActivityOnScreenOffObserver$1", "onReceive", '^',
                    "FinishActivityOnScreenOffObserver.java");
        } else {
            observer.finishActivity();
        }
    }
}
