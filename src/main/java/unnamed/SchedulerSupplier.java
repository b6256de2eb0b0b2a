/*
 * Supplies an executor or scheduler from the component registry, chosen by a kind code fixed at
 * construction. Each constructor's array type maps to one code: none 0, byte[] 1, char[] 2,
 * short[] 3, int[] 4, boolean[] 5, float[] 6, byte[][] 7, char[][] 8, short[][] 9, int[][] 10,
 * boolean[][] 11, float[][] 12. Code 12 falls to the default branch and returns the audio playback
 * service from AudioServices. Executors built here are wrapped with either the registry's context
 * or its config, depending on the kind.
 */
package unnamed;

import android.os.Handler;

import com.looksery.sdk.audio.AudioServices;
import com.looksery.sdk.io.LensCoreResources;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

// The array parameters of the constructors only select the kind of value built.
public final class SchedulerSupplier extends ArityFunction implements Function0 {
    /**
     * Written only by the constructors; invoke reads it on every call.
     */
    private int kind;
    public final ComponentRegistry components;

    public SchedulerSupplier(ComponentRegistry components) {
        super(0);
        this.components = components;
    }

    public SchedulerSupplier(ComponentRegistry components, byte[] kind) {
        super(0);
        this.kind = 1;
        this.components = components;
    }

    public SchedulerSupplier(ComponentRegistry components, char[] kind) {
        super(0);
        this.kind = 2;
        this.components = components;
    }

    public SchedulerSupplier(ComponentRegistry components, float[] kind) {
        super(0);
        this.kind = 6;
        this.components = components;
    }

    public SchedulerSupplier(ComponentRegistry components, int[] kind) {
        super(0);
        this.kind = 4;
        this.components = components;
    }

    public SchedulerSupplier(ComponentRegistry components, short[] kind) {
        super(0);
        this.kind = 3;
        this.components = components;
    }

    public SchedulerSupplier(ComponentRegistry components, boolean[] kind) {
        super(0);
        this.kind = 5;
        this.components = components;
    }

    public SchedulerSupplier(ComponentRegistry components, byte[][] kind) {
        super(0);
        this.kind = 7;
        this.components = components;
    }

    public SchedulerSupplier(ComponentRegistry components, char[][] kind) {
        super(0);
        this.kind = 8;
        this.components = components;
    }

    public SchedulerSupplier(ComponentRegistry components, float[][] kind) {
        super(0);
        this.kind = 12;
        this.components = components;
    }

    public SchedulerSupplier(ComponentRegistry components, int[][] kind) {
        super(0);
        this.kind = 10;
        this.components = components;
    }

    public SchedulerSupplier(ComponentRegistry components, short[][] kind) {
        super(0);
        this.kind = 9;
        this.components = components;
    }

    public SchedulerSupplier(ComponentRegistry components, boolean[][] kind) {
        super(0);
        this.kind = 11;
        this.components = components;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 7, 9, 10 and 11 return an ExecutorScheduler. Kinds 1, 4, 5, 6 and 8
        // return a ContextScheduledExecutor. Kind 2 returns the lazy executor itself, and kind 3 a
        // HandlerExecutor.
        switch (this.kind) {
            case 0: {
                // Kinds 0 and 2 read the same lazy executor; kind 0 wraps it in a scheduler.
                ContextScheduledExecutor executor = (ContextScheduledExecutor) this.components.lazyFirst.get();
                return new ExecutorScheduler(executor);
            }
            case 1: {
                int initToken = ExecutorPools.initToken;
                ScheduledExecutorService service = ExecutorPools.defaultPool.get();
                // Kinds 1, 3, 4 and 5 bind components.context, while kinds 6, 8, 10 and 11 bind
                // components.config.
                ItemSink context = this.components.context;
                return new ContextScheduledExecutor(service, context);
            }
            case 2:
                return (ContextScheduledExecutor) this.components.lazyFirst.get();
            case 3: {
                Handler handler = (Handler) this.components.lazySecond.get();
                ItemSink context = this.components.context;
                Object flagHolder = HandlerExecutor.asyncFlag;
                // The async setting is read from the shared HandlerExecutor.asyncFlag on each
                // call.
                boolean async = HandlerExecutor.asyncFlag.get().booleanValue();
                return new HandlerExecutor(handler, async, context);
            }
            case 4: {
                int initToken = ExecutorPools.initToken;
                ScheduledExecutorService service = ExecutorPools.sequentialPool.get();
                // The sequential pool is wrapped in a SerialExecutor before the context is
                // attached.
                SerialExecutor ordered = new SerialExecutor(service);
                ItemSink context = this.components.context;
                return new ContextScheduledExecutor(ordered, context);
            }
            case 5: {
                int initToken = ExecutorPools.initToken;
                ScheduledExecutorService service = ExecutorPools.auxiliaryPool.get();
                ItemSink context = this.components.context;
                return new ContextScheduledExecutor(service, context);
            }
            case 6: {
                ScheduledExecutorService executor = (ScheduledExecutorService) this.components.options.worker.get();
                ItemSink config = this.components.config;
                return new ContextScheduledExecutor(executor, config);
            }
            case 7: {
                // Kinds 7 and 9, like 0, reuse an already-built executor from a lazy rather than
                // creating one.
                ContextScheduledExecutor executor = (ContextScheduledExecutor) this.components.lazyStore.get();
                return new ExecutorScheduler(executor);
            }
            case 8: {
                ScheduledThreadPoolExecutor executor = (ScheduledThreadPoolExecutor) this.components.options.background.get();
                ItemSink config = this.components.config;
                return new ContextScheduledExecutor(executor, config);
            }
            case 9: {
                ContextScheduledExecutor executor = (ContextScheduledExecutor) this.components.lazyLogger.get();
                return new ExecutorScheduler(executor);
            }
            case 10: {
                ExecutorService handle = (ExecutorService) this.components.options.network.get();
                ItemSink config = this.components.config;
                // The network handle is a plain ExecutorService, so it gets a ContextExecutor
                // instead of a scheduled one.
                ContextExecutor executor = new ContextExecutor(handle, config);
                return new ExecutorScheduler(executor);
            }
            case 11: {
                ScheduledThreadPoolExecutor pool = (ScheduledThreadPoolExecutor) this.components.options.scheduler.get();
                ItemSink config = this.components.config;
                ContextScheduledExecutor executor = new ContextScheduledExecutor(pool, config);
                return new ExecutorScheduler(executor);
            }
            default:
                return AudioServices.playback(LensCoreResources.getResolver(), this.components.getStore());
        }
    }
}
