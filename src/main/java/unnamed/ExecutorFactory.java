package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorFactory extends ArityFunction implements Function0 {
   public final CameraExecutors params;

   /**
    * Chosen by constructor overload: none gives 0, byte[] 1, char[] 2, short[] 3 and int[] 4. The
    * marker arrays are ignored.
    */
   private int poolType;

   public ExecutorFactory(CameraExecutors params) {
      super(0);
      this.params = params;
      poolType = 0;
   }

   public ExecutorFactory(CameraExecutors params, byte[] marker) {
      super(0);
      poolType = 1;
      this.params = params;
   }

   public ExecutorFactory(CameraExecutors params, char[] marker) {
      super(0);
      poolType = 2;
      this.params = params;
   }

   public ExecutorFactory(CameraExecutors params, int[] marker) {
      super(0);
      poolType = 4;
      this.params = params;
   }

   public ExecutorFactory(CameraExecutors params, short[] marker) {
      super(0);
      poolType = 3;
      this.params = params;
   }

   @Override
   public final Object invoke() {
      switch (this.poolType) {
      case 0: {
         int i = this.params.secondaryPoolSize;
         int defaultsValue = ExecutorPools.initToken;
         String str = this.params.name + "-io";
         ScheduledThreadPoolExecutor localScheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(i, new NamedThreadFactory(str, 10));
         localScheduledThreadPoolExecutor.setKeepAliveTime(1L, TimeUnit.MINUTES);
         // Core threads may also time out after one idle minute, so an idle io pool can shrink to
         // zero threads.
         localScheduledThreadPoolExecutor.allowCoreThreadTimeOut(true);
         return localScheduledThreadPoolExecutor;
      }
      case 1: {
         int i = this.params.primaryPoolSize;
         int defaultsValue = ExecutorPools.initToken;
         return new PoolExecutor(i, new NamedThreadFactory(this.params.name + "-cpu", 10));
      }
      case 2: {
         String str = this.params.name + "-network";
         return new NetworkExecutor(str, new NamedThreadFactory(str, 10));
      }
      case 3: {
         int defaultsValue = ExecutorPools.initToken;
         // Single-thread variant of the cpu pool.
         return new PoolExecutor(1, new NamedThreadFactory(this.params.name + "-single-cpu", 10));
      }
      default: {
         int i = this.params.tertiaryPoolSize;
         int defaultsValue = ExecutorPools.initToken;
         // Handles poolType 4. The thread factory gets -2 here, where every other pool passes 10.
         return new ScheduledThreadPoolExecutor(i, new NamedThreadFactory(this.params.name + "-ui-bg", -2));
      }
      }
   }

   /** A pool whose threads are named after the spec and run at its priority. */
   public static ExecutorService create(ThreadPoolSpec spec) {
      return Executors.newCachedThreadPool(new NamedThreadFactory(spec.name, spec.priority));
   }

   /** An executor that its users share (SchedulerKind, SharedExecutors): made on first use, closed after the last. */
   public interface SharedResource<T> {
      T create();

      void close(T instance);
   }

   private static final Map<SharedResource<?>, Object> sharedInstances = new HashMap<>();
   private static final Map<SharedResource<?>, Integer> sharedUsers = new HashMap<>();

   /** The resource's shared instance, made now if nobody holds it; each call must be paired with a release. */
   @SuppressWarnings("unchecked")
   public static synchronized <T> T create(SharedResource<T> resource) {
      Object instance = sharedInstances.get(resource);
      if (instance == null) {
         instance = resource.create();
         sharedInstances.put(resource, instance);
      }
      sharedUsers.merge(resource, 1, Integer::sum);
      return (T) instance;
   }

   /** Gives the instance back; the last user's release closes it, and the next create makes a new one. */
   @SuppressWarnings("unchecked")
   public static synchronized <T> void release(SharedResource<T> resource, Object instance) {
      if (sharedInstances.get(resource) != instance) {
         throw new IllegalArgumentException("Releasing the wrong instance");
      }
      int users = sharedUsers.get(resource) - 1;
      if (users > 0) {
         sharedUsers.put(resource, users);
         return;
      }
      sharedUsers.remove(resource);
      sharedInstances.remove(resource);
      resource.close((T) instance);
   }
}
