/*
 * Finishes the observer's activity on every broadcast. Unlike ScreenOffReceiver, it does not check
 * activityStarted first.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.cameralite.capture.FinishActivityOnScreenOffObserver;

public final class ScreenOffReceiverStub extends BroadcastReceiver {
    final FinishActivityOnScreenOffObserver observer;

    public ScreenOffReceiverStub(FinishActivityOnScreenOffObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.observer.finishActivity();
    }
}
