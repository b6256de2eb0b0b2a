package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class LifecycleService extends Service implements LifecycleHost {
   private final ServiceLifecycleHelper lifecycleRegistry = new ServiceLifecycleHelper(this);

   @Override
   public final FragmentLifecycleRegistry getLifecycle() {
      return this.lifecycleRegistry.lifecycle;
   }

   @Override
   public final IBinder onBind(Intent intent) {
      // Binding counts as starting the service.
      this.lifecycleRegistry.dispatch(LifecycleEvent.ON_START);
      return null;
   }

   @Override
   public void onCreate() {
      this.lifecycleRegistry.dispatch(LifecycleEvent.ON_CREATE);
      super.onCreate();
   }

   @Override
   public void onDestroy() {
      ServiceLifecycleHelper registry = this.lifecycleRegistry;
      registry.dispatch(LifecycleEvent.ON_STOP);
      registry.dispatch(LifecycleEvent.ON_DESTROY);
      super.onDestroy();
   }

   @Override
   public final void onStart(Intent intent, int startId) {
      this.lifecycleRegistry.dispatch(LifecycleEvent.ON_START);
      super.onStart(intent, startId);
   }
}
