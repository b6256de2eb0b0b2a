/*
 * Binding factory like ComponentFactory, but fed by two upstream providers. Each constructor
 * stores both and sets providerId, and a() builds one of nine kinds of result by switching on that
 * id. Several branches cast a provider to a concrete class and call its a() directly, which throws
 * ClassCastException if another class was passed. Branches 6 and 8 do more than build a result:
 * one registers the new sink with a thread pool, the other starts a thread and registers a content
 * observer. Each call of a() in those cases repeats that work.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CaptureRequest;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.Settings;

import java.util.concurrent.Executor;

public final class ProviderFactory implements BindingProvider {
    private final uzm firstProvider;
    private final uzm secondProvider;
    // Selects which binding a() provides; set by the constructor overload used.
    private int providerId;

    /**
     * Id 0; this constructor leaves providerId at its default.
     */
    public ProviderFactory(uzm<CameraCharacteristics2> firstProvider, uzm<kfx<FlashPolicy>> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public ProviderFactory(uzm<CameraFilter> firstProvider, uzm<CaptureSettings> secondProvider, byte[] unused) {
        this.providerId = 1;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public ProviderFactory(uzm<Executor> firstProvider, uzm<CameraConfigSource> secondProvider, char[] unused) {
        this.providerId = 2;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    /**
     * In this overload, and in those for ids 4, 5, 7 and 8, the first parameter fills
     * secondProvider. Here the ThreadPool goes to secondProvider and the Handler to firstProvider,
     * which is the way branch 6 reads them.
     */
    public ProviderFactory(uzm<ThreadPool> secondProvider, uzm<Handler> firstProvider, float[] unused) {
        this.providerId = 6;
        this.secondProvider = secondProvider;
        this.firstProvider = firstProvider;
    }

    public ProviderFactory(uzm<ThreadPool> secondProvider, uzm<ConfigFactory> firstProvider, int[] unused) {
        this.providerId = 4;
        this.secondProvider = secondProvider;
        this.firstProvider = firstProvider;
    }

    public ProviderFactory(uzm<CameraSessionOptions> firstProvider, uzm<ConfigFactory> secondProvider, short[] unused) {
        this.providerId = 3;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public ProviderFactory(uzm<SessionParams> secondProvider, uzm<ResultSink> firstProvider, boolean[] unused) {
        this.providerId = 5;
        this.secondProvider = secondProvider;
        this.firstProvider = firstProvider;
    }

    public ProviderFactory(uzm<DeviceHandle> secondProvider, uzm<CameraCharacteristics2> firstProvider, byte[][] unused) {
        this.providerId = 7;
        this.secondProvider = secondProvider;
        this.firstProvider = firstProvider;
    }

    public ProviderFactory(uzm<Context> secondProvider, uzm<SettingsSource> firstProvider, char[][] unused) {
        this.providerId = 8;
        this.secondProvider = secondProvider;
        this.firstProvider = firstProvider;
    }

    @Override
    public final Object a() {
        CheckboxContentObserver contentObserver;
        // Each branch reads the fields as the types its own constructor stored, so a branch's
        // casts must keep matching the overload that sets its id.
        switch(this.providerId) {
            case 0:
                CameraCharacteristics2 cameraInfo = ((CameraInfoProvider)this.firstProvider).a();
                kfx flashPolicies = (kfx)this.secondProvider.a();
                return new SettingsResolver(cameraInfo, flashPolicies);
            case 1:
                CameraFilter filter = (CameraFilter)this.firstProvider.a();
                uzm settingsProvider = this.secondProvider;
                // When filter.enabled is false, the settings provider is neither cast nor read,
                // and a new NoopCaptureSettings is returned.
                return filter.enabled ? ((CaptureSettingsProvider)settingsProvider).a() : new NoopCaptureSettings();
            case 2:
                Executor executor = (Executor)this.firstProvider.a();
                CameraConfigSource configSource = ((ConfigSourceFactory)this.secondProvider).a();
                // The dispatcher gets the executor wrapped together with the config source and the
                // name FrameEventHandler.
                return new FrameEventDispatcher(new NamedExecutor(executor, configSource, "FrameEventHandler"));
            case 3:
                ((ParamsProvider)this.firstProvider).a();
                ConfigFactory configFactory = ((ConfigFactorySource)this.secondProvider).a();
                // The CaptureRequest keys passed are the AF trigger, AE lock and AWB lock; the
                // config factory goes last.
                return new IgnoredKeys(kip.a, kfx.t(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AE_LOCK, CaptureRequest.CONTROL_AWB_LOCK), kip.a, kip.a, configFactory);
            case 4:
                ThreadPool threadPool = (ThreadPool)this.secondProvider.a();
                ConfigFactory configFactory2 = ((ConfigFactorySource)this.firstProvider).a();
                return new ThreadPoolHolder(threadPool, configFactory2);
            case 5:
                SessionParams sessionParams = (SessionParams)this.secondProvider.a();
                ResultSink resultSink = (ResultSink)this.firstProvider.a();
                return new SessionParamsHolder(sessionParams, resultSink);
            case 6:
                ThreadPool pool = (ThreadPool)this.secondProvider.a();
                Handler handler = (Handler)this.firstProvider.a();
                BufferedSessionSink threadSafeSink = new BufferedSessionSink(handler);
                // The sink is registered with the pool before it is returned, so the pool already
                // holds it when a caller gets it.
                pool.register(threadSafeSink);
                return threadSafeSink;
            case 7:
                DeviceHandle deviceHandle = (DeviceHandle)this.secondProvider.a();
                CameraCharacteristics2 cameraInfoSource = ((CameraInfoProvider)this.firstProvider).a();
                return new CaptureSession(cameraInfoSource);
            default:
                // The context is read from InstanceFactory's field value instead of calling a().
                Context context = (Context)((InstanceFactory) this.secondProvider).value;
                SettingsSource source = ((SettingsSourceProvider)this.firstProvider).a();
                CheckboxObserver checkboxObserver = new CheckboxObserver(context, source);
                // Each call starts a new thread, whose looper is wrapped for the content observer.
                // start() comes first because getLooper() returns null before the thread starts.
                HandlerThread handlerThread = new HandlerThread("CheckboxObserverThread");
                handlerThread.start();
                contentObserver = new CheckboxContentObserver(checkboxObserver, new HandlerWrapper(handlerThread.getLooper()));
                // The observer is registered on the Settings.Global URI for multi_cb through the
                // checkbox observer's context. The false argument means changes to descendant URIs
                // do not notify it.
                Uri uri = Settings.Global.getUriFor("multi_cb");
                checkboxObserver.context.getContentResolver().registerContentObserver(uri, false, contentObserver);
                return checkboxObserver;
        }
    }
}
