/*
 * Android Service that reports its own callbacks as lifecycle events through
 * ServiceLifecycleHelper, so observers of getLifecycle see create, start, stop and destroy. Each
 * event is dispatched before the matching super call.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import androidx.lifecycle.Lifecycle;

public class LifecycleService extends Service implements LifecycleHost {
   /**
    * Built with this service, and owns the lifecycle that getLifecycle returns.
    */
   private final ServiceLifecycleHelper lifecycleRegistry = new ServiceLifecycleHelper(this);

   @Override
   public final FragmentLifecycleRegistry getLifecycle() {
      return this.lifecycleRegistry.lifecycle;
   }

   @Override
   public final IBinder onBind(Intent intent) {
      // Binding counts as starting the service.
      this.lifecycleRegistry.dispatch(Lifecycle.Event.ON_START);
      return null;
   }

   @Override
   public void onCreate() {
      this.lifecycleRegistry.dispatch(Lifecycle.Event.ON_CREATE);
      super.onCreate();
   }

   @Override
   public void onDestroy() {
      ServiceLifecycleHelper registry = this.lifecycleRegistry;
      // Stop goes out before destroy, so the lifecycle steps down from the start sent on bind or
      // start before it is destroyed.
      registry.dispatch(Lifecycle.Event.ON_STOP);
      registry.dispatch(Lifecycle.Event.ON_DESTROY);
      super.onDestroy();
   }

   @Override
   public final void onStart(Intent intent, int startId) {
      this.lifecycleRegistry.dispatch(Lifecycle.Event.ON_START);
      super.onStart(intent, startId);
   }
}
