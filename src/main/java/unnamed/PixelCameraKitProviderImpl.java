/*
 * Lazily creates one process-wide PixelCameraKit on the first request and returns it afterwards.
 * Creation happens under the class lock: it fills a PixelCameraKitConfigBuilder and supplies
 * defaults for the memory budget, executor, metric service and count. It then builds the config,
 * installs a PixelCameraComponent in PixelCameraManagerHolder and takes the kit from that
 * component. Every call logs its elapsed time and whether it ran on the main thread. A main-thread
 * call made before any call has finished is also logged.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class PixelCameraKitProviderImpl implements PixelCameraKitProvider {
    private static final Logger3 logger =
            Logger3.h("com/google/android/apps/cameralite/camera/pck/impl/PixelCameraKitProviderImpl");

    /**
     * Static, so it is shared by every provider instance; it is read and written only while the
     * class lock is held.
     */
    private static PixelCameraKit cameraKitInstance;
    private final Context context;
    private final Executor executor;
    /**
     * Used only for the main-thread warning; volatile so the main thread sees the value written by
     * another thread.
     */
    private volatile boolean initialized = false;

    public PixelCameraKitProviderImpl(Context context, Executor executor) {
        this.context = context;
        this.executor = executor;
    }

    @Override
    public final PixelCameraKit getPixelCameraKit() {
        long before;
        PixelCameraKit r;
        // A call counts as main-thread when it runs on the main looper's thread.
        boolean isMainThread = Looper.getMainLooper().getThread() == Thread.currentThread();
        if (isMainThread && !initialized) {
            LogHelper.log(
                    logger.d(), "PCK accessed on main before init finished.", "com/google/android/apps/cameralite/camera/pck/impl/PixelCameraKitProviderImpl", "getInstance", 'D', "PixelCameraKitProviderImpl.java");
        }
        before = SystemClock.elapsedRealtime();
        try {
            TraceScope n = TraceContext.beginSpan("getInstance");
            try {
                synchronized (PixelCameraKitProviderImpl.class) {
                    if (cameraKitInstance == null) {
                        DurationMetricService durationsDiliveryMetricService = new DurationMetricService(null);
                        CameraKitConfigProvider configProvider = new CameraKitConfigProvider();
                        ConfigFactory configFactory = new ConfigFactory("cameralite", configProvider);

                        PixelCameraKitConfigBuilder builder = new PixelCameraKitConfigBuilder();
                        builder.context = context;
                        // The given context is expected to be the Application.
                        builder.application = (Application) context;
                        builder.executor = executor;
                        // A default count is set here, and the later check repeats it for a
                        // missing or non-positive count.
                        builder.setDefaultCount();
                        builder.configFactory = configFactory;
                        builder.metricService = durationsDiliveryMetricService;

                        Application application = builder.application;
                        Objects.requireNonNull(application);
                        if (builder.context == null) {
                            builder.context = application;
                        }
                        if (builder.byteBudget == null) {
                            ActivityManager activityManager = application.getSystemService(ActivityManager.class);
                            // At least 128 MiB, otherwise a third of the memory left above the
                            // low-memory threshold plus 768 MiB.
                            long budget = 134217728L;
                            // Without an ActivityManager, the 128 MiB floor is used as the budget.
                            if (activityManager != null) {
                                ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
                                activityManager.getMemoryInfo(info);
                                // Example: totalMem 6 GiB and threshold 256 MiB give (6442450944 −
                                // 1073741824) / 3 = 1789569706 bytes. With 1 GiB total and the
                                // same threshold the difference is 0, so the floor of 134217728
                                // applies.
                                budget = Math.max(134217728L, (info.totalMem - (info.threshold + 805306368L)) / 3L);
                            }
                            builder.byteBudget = new ByteBudget(budget);
                        }
                        // Only a null executor reaches this, giving a dedicated pool named
                        // "PckExecutor" with priority 0.
                        if (builder.executor == null) {
                            ThreadPoolSpecBuilder specBuilder = ThreadPoolSpec.builder();
                            specBuilder.name = "PckExecutor";
                            specBuilder.setPriority(0);
                            builder.executor = ExecutorFactory.create(specBuilder.build());
                        }
                        if (builder.metricService == null) {
                            builder.metricService = new DefaultMetricService();
                        }
                        Integer count = builder.count;
                        // A missing or non-positive count is replaced by the default before the
                        // config is built.
                        if (count == null || count.intValue() <= 0) {
                            builder.setDefaultCount();
                        }
                        Context builtContext = builder.context;
                        Objects.requireNonNull(builtContext);
                        ByteBudget byteBudget = builder.byteBudget;
                        Objects.requireNonNull(byteBudget);
                        Executor builtExecutor = builder.executor;
                        Objects.requireNonNull(builtExecutor);
                        // configFactory is optional in the config, so it is wrapped rather than
                        // required.
                        OptionalValue<ConfigFactory> configOption = OptionalValue.fromNullable(builder.configFactory);
                        MetricService metricService = builder.metricService;
                        Objects.requireNonNull(metricService);
                        Integer builtCount = builder.count;
                        Objects.requireNonNull(builtCount);
                        int countValue = builtCount;
                        PixelCameraKitConfig config = new PixelCameraKitConfig(application, builtContext, byteBudget,
                                builtExecutor, configOption, metricService, countValue);

                        boolean configured = false;
                        // Double-checked install: configured becomes true only when this call put
                        // the component into the holder.
                        if (PixelCameraManagerHolder.instance == null) {
                            synchronized (PixelCameraManagerHolder.class) {
                                if (PixelCameraManagerHolder.instance == null) {
                                    PixelCameraComponentBuilder componentBuilder = PixelCameraComponent.builder();
                                    componentBuilder.config = config;
                                    Preconditions3.checkSet(componentBuilder.config, PixelCameraKitConfig.class);
                                    PixelCameraKitConfig componentConfig = componentBuilder.config;
                                    PixelCameraManagerHolder.instance = new PixelCameraComponent(componentConfig);
                                    configured = true;
                                }
                            }
                        }
                        // If the holder already had a component before this provider's first
                        // creation, creation fails with this exception rather than reusing it.
                        if (!configured) {
                            throw new IllegalStateException("The PixelCameraManager can only be configured once!");
                        }
                        if (PixelCameraManagerHolder.instance == null) {
                            synchronized (PixelCameraManagerHolder.class) {
                                Objects.requireNonNull(PixelCameraManagerHolder.instance);
                            }
                        }
                        // The kit is stored statically, so later calls skip the whole creation
                        // block and only log and return.
                        cameraKitInstance = (PixelCameraKit) ((PixelCameraComponent) PixelCameraManagerHolder.instance).pixelCameraKitProvider.get();
                    }
                    // Logged on every call, including cached ones: elapsed milliseconds, then the
                    // main-thread flag.
                    logger.b().D("com/google/android/apps/cameralite/camera/pck/impl/PixelCameraKitProviderImpl", "getInstance", 77, "PixelCameraKitProviderImpl.java")
                            .log("%s %s", SystemClock.elapsedRealtime() - before, isMainThread);
                    r = cameraKitInstance;
                }
            } catch (Throwable e) {
                // Closes the trace span before rethrowing; a failure in close is attached as
                // suppressed so the original error stays primary.
                try {
                    n.close();
                } catch (Throwable e2) {
                    e.addSuppressed(e2);
                }
                throw e;
            }
            n.close();
        } finally {
            // Set even when creation throws, so later main-thread calls do not log the
            // early-access warning.
            initialized = true;
        }
        return r;
    }
}
