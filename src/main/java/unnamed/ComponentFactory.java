/*
 * Binding factory whose a() returns one of twelve kinds of object, picked by providerId, from the
 * single upstream provider it was given. Each constructor stores that provider, and all but the
 * first also set providerId. The first leaves the field at its default of 0. Id 11 falls to the
 * switch's default branch. The static create method is separate: it returns a component holder for
 * an activity that builds its component once, under a lock, on first use.
 */
package unnamed;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.activity.ComponentActivity;

public final class ComponentFactory implements BindingProvider {
    /**
     * Raw uzm, so one field can hold the provider of any overload. Each branch then casts the
     * provider, or the value read from it, to what that branch expects.
     */
    private final uzm provider;
    // Selects which binding a() provides; set by the constructor overload used.
    private int providerId;

    public ComponentFactory(uzm<IgnoredKeys> provider) {
        this.provider = provider;
    }

    public ComponentFactory(uzm<Application> provider, byte[] unused) {
        providerId = 1;
        this.provider = provider;
    }

    /**
     * The array argument is never read; it only picks the overload and so the id. For example,
     * with a Handler provider a char[] gives id 2 and a char[][] gives id 8.
     */
    public ComponentFactory(uzm<Handler> provider, char[] unused) {
        providerId = 2;
        this.provider = provider;
    }

    public ComponentFactory(uzm<SessionSpec> provider, float[] unused) {
        providerId = 6;
        this.provider = provider;
    }

    public ComponentFactory(uzm<CameraSessionOptions> provider, int[] unused) {
        providerId = 4;
        this.provider = provider;
    }

    /**
     * A short[] gives id 3 and a short[][] gives id 9; both take an InstanceLifetime provider but
     * build different objects.
     */
    public ComponentFactory(uzm<InstanceLifetime> provider, short[] unused) {
        providerId = 3;
        this.provider = provider;
    }

    public ComponentFactory(uzm<ConfigFactory> provider, boolean[] unused) {
        providerId = 5;
        this.provider = provider;
    }

    public ComponentFactory(uzm<DeviceSource> provider, byte[][] unused) {
        providerId = 7;
        this.provider = provider;
    }

    public ComponentFactory(uzm<Handler> provider, char[][] unused) {
        providerId = 8;
        this.provider = provider;
    }

    public ComponentFactory(uzm<SessionFactory> provider, int[][] unused) {
        providerId = 10;
        this.provider = provider;
    }

    public ComponentFactory(uzm<InstanceLifetime> provider, short[][] unused) {
        providerId = 9;
        this.provider = provider;
    }

    public ComponentFactory(uzm<SessionHolder> provider, boolean[][] unused) {
        providerId = 11;
        this.provider = provider;
    }

    /**
     * The component manager of an activity: on first get() it builds the activity's component under
     * the activity's retained component, and hands the same one after.
     */
    public static ComponentManager create(final ComponentActivity activity) {
        // Made once per create call, outside get(), so every get() on the returned manager asks
        // the same retained-component provider.
        final ActivityComponentProvider retainedComponent = new ActivityComponentProvider(activity);
        return new ComponentManager() {
            private Object component;

            @Override
            public synchronized Object get() {
                if (component == null) {
                    // The retained component's value must be an ApplicationScopeComponent or this
                    // cast throws ClassCastException; the builder it gives receives the activity.
                    component = ((ApplicationScopeComponent) retainedComponent.get()).createBuilder().build(activity);
                }
                return component;
            }
        };
    }

    @Override
    public final Object a() {
        HandlerThread handlerThread;
        // Ids 2 and 8 both wrap a Handler in MainThreadExecutor2, and ids 3 and 9 both read an
        // InstanceLifetime. Since the constructors only set 0 to 11, only id 11 reaches the
        // default branch.
        switch(this.providerId) {
            case 0:
                IgnoredKeys ignoredKeys = (IgnoredKeys)this.provider.a();
                return new ResultDispatcher(ignoredKeys);
            case 1:
                // Casts the provider itself to ApplicationSource instead of reading through uzm; a
                // provider of another class throws ClassCastException here.
                Application application = ((ApplicationSource)this.provider).a();
                return new CameraRepositoryComponent(new CameraProviderHolder(application, new ComponentOptions(null)), new ComponentOptions(null));
            case 2:
                Handler handler = (Handler)this.provider.a();
                return new MainThreadExecutor2(handler);
            case 3:
                InstanceLifetime pool = (InstanceLifetime)this.provider.a();
                return ThreadFactories.create(pool, "CallbackHndlr");
            case 4:
                // The value comes from the provider cast to ParamsProvider. Its
                // flashParameterProviders is passed to udy.b, and that same object is returned.
                kfx flashParameterProviders = ((ParamsProvider)this.provider).a().flashParameterProviders;
                udy.b(flashParameterProviders);
                return flashParameterProviders;
            case 5:
                ConfigFactory configFactory = ((ConfigFactorySource)this.provider).a();
                return new ConfigFactoryHolder(configFactory);
            case 6:
                return SessionParams.create(((SessionSpecProvider)this.provider).a());
            case 7:
                // The provider itself is passed, not a value read from it, so nothing is fetched
                // from it when this branch runs.
                uzm deviceProvider = this.provider;
                return DoubleCheckProvider.lazyOf(deviceProvider);
            case 8:
                Handler handler2 = (Handler)this.provider.a();
                return new MainThreadExecutor2(handler2);
            case 9:
                InstanceLifetime pool2 = (InstanceLifetime)this.provider.a();
                // The second HandlerThread argument is the thread priority. start() must run
                // before getLooper(), which returns null for a thread that has not started.
                handlerThread = new HandlerThread("Session-Handler", -4);
                handlerThread.start();
                // The ThreadCallback wrapping the new thread is added to the lifetime before the
                // handler on that thread's looper is returned.
                pool2.addCloseable(new ThreadCallback(handlerThread));
                return NavViewUtils.createHandler(handlerThread.getLooper());
            case 10:
                SessionFactory sessionFactory = (SessionFactory)this.provider.a();
                return new SessionHolder(sessionFactory);
            default:
                SessionHolder sessionHolder = (SessionHolder)this.provider.a();
                return CaptureSessions.of(new SessionWrapper(sessionHolder, null));
        }
    }
}
