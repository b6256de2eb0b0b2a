/*
 * On run, registers each activity lifecycle callback that the provider supplies with the
 * application. When the optional wrapper is present, each callback goes through it first and the
 * wrapper's result is what gets registered.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.Set;

/**
 * The startup task that registers the app's activity lifecycle callbacks on the application, each
 * wrapped first by the wrapper when one is given.
 */
public final class CallbackTask implements Task2 {
    private final Context context;
    private final Provider6<Set<Application.ActivityLifecycleCallbacks>> callbacks;
    private final Files<Function2<Application.ActivityLifecycleCallbacks, ? extends Application.ActivityLifecycleCallbacks>> wrapper;

    public CallbackTask(Context context, Provider6<Set<Application.ActivityLifecycleCallbacks>> callbacks,
            Files<Function2<Application.ActivityLifecycleCallbacks, ? extends Application.ActivityLifecycleCallbacks>> wrapper) {
        this.context = context;
        this.callbacks = callbacks;
        this.wrapper = wrapper;
    }

    @Override
    public void run() {
        // The application context must be an Application, or the cast throws ClassCastException
        // before any callback is registered.
        Application application = (Application) context.getApplicationContext();
        // The provider is asked for the set each time run is called, and callbacks are registered
        // in the set's iteration order.
        for (Application.ActivityLifecycleCallbacks callback : callbacks.get()) {
            if (wrapper.isPresent()) {
                callback = wrapper.get().apply(callback);
            }
            application.registerActivityLifecycleCallbacks(callback);
        }
    }
}
