/*
 * Supplies one ApplicationScopeComponent per provider. The constructor builds an an instance from
 * the activity and an ApplicationContextHolder wrapping its Application. The first get passes
 * ListenerSetCleaner.class to that instance's a method and keeps the component field of the
 * result. Double-checked locking on lock makes later and concurrent calls return that same
 * component.
 */
package unnamed;

import android.app.Application;

import androidx.activity.ComponentActivity;

public final class ActivityComponentProvider implements GetProvider {
    private final an factory;
    private final Object lock = new Object();
    private volatile ApplicationScopeComponent component;

    public ActivityComponentProvider(final ComponentActivity activity) {
        final Application application = activity.getApplication();
        this.factory = new an(activity, new ApplicationContextHolder(application));
    }

    @Override
    public final Object get() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = (this.factory.a(ListenerSetCleaner.class)).component;
                }
            }
        }
        return this.component;
    }
}
