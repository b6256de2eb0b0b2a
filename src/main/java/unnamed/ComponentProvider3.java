/*
 * Lazily builds and caches the objects of a ConnectivityComponent, with get() choosing one object
 * by providerIndex. Each branch reads a component field and, while that field still holds a
 * LazyToken, locks on the token, reads again, builds the object from the parent
 * DefaultSessionComponent and other providers, and stores it back. Later calls then find the
 * stored object and return it without locking. Several branches create ComponentProvider3
 * instances for other indexes and keep them on the component, so objects reach their dependencies
 * through providers that resolve on demand. Indexes 0 through 7 each have their own case, and any
 * other value, such as 8, builds a set of two retry predicates.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import com.belrorix.framework.lifecycle.ApplicationLifecycleHelper;

public final class ComponentProvider3<T> implements ValueSupplier2<T> {
    /**
     * Fixed at construction; it decides which component field get() fills and returns.
     */
    public final int providerIndex;
    public final ConnectivityComponent component;

    public ComponentProvider3(ConnectivityComponent component, int num) {
        this.component = component;
        this.providerIndex = num;
    }

    @Override
    public final T get() {
        ConnectivityComponent component;
        // The default branch is written first but runs only for values with no case, such as the 8
        // that case 7 uses for retryPredicatesProvider.
        switch(this.providerIndex) {
            default:
                component = this.component;

                // The first read takes no lock: once the field holds a built object rather than a
                // LazyToken, the method returns it at once.
                Object currentInstance = component.firstRetryPredicate;

                // Check if we have instance, if not make it and save (DoubleCheck pattern)
                if (currentInstance instanceof LazyToken) {
                    // The lock is the token object itself, and the second read inside it ensures
                    // that a thread which waited here uses the instance another thread stored
                    // instead of building a second one.
                    synchronized(currentInstance) {
                        currentInstance = component.firstRetryPredicate;
                        if (currentInstance instanceof LazyToken) {
                            // create instance and save to the parent
                            RetryPredicate2 retryFuture = new RetryPredicate2();
                            // reentrantCheck gets the value about to be replaced and the new
                            // instance before the field is overwritten.
                            DoubleCheck.reentrantCheck(component.firstRetryPredicate, retryFuture);
                            component.firstRetryPredicate = retryFuture;
                            currentInstance = retryFuture;
                        }
                    }
                }

                // The field must hold an ErrorPredicate by now, or this cast throws.
                ErrorPredicate instance0 = (ErrorPredicate) currentInstance;

                Object currentInstance2 = component.secondRetryPredicate;

                // Check if we have instance, if not make it and save (DoubleCheck pattern)
                if (currentInstance2 instanceof LazyToken) {
                    synchronized(currentInstance2) {
                        currentInstance2 = component.secondRetryPredicate;
                        if (currentInstance2 instanceof LazyToken) {
                            // create instance and save to the parent
                            RetryPredicate2 retryOAuth2 = new RetryPredicate2(null);
                            DoubleCheck.reentrantCheck(component.secondRetryPredicate, retryOAuth2);
                            component.secondRetryPredicate = retryOAuth2;
                            currentInstance2 = retryOAuth2;
                        }
                    }
                }

                // Both predicates go into one set of initial size 2, which is returned as T.
                return (T) ImmutableHashSet.buildHashTable(2, instance0, (ErrorPredicate) currentInstance2);
            case 1:
                component = this.component;

                Object currentInstance3 = component.configurationProvider;

                // Check if we have instance, if not make it and save (DoubleCheck pattern)
                if (currentInstance3 instanceof LazyToken) {
                    synchronized(currentInstance3) {
                        currentInstance3 = component.configurationProvider;
                        if (currentInstance3 instanceof LazyToken) {
                            // The session id provider is only null-checked and passed to
                            // Single2.ensure; the built provider itself takes just the time source
                            // and the session config.
                            SessionIdProvider idProvider = ((DefaultSessionComponent) component.parent).getSessionIdProvider();
                            Preconditions3.checkNotNull(idProvider, "Cannot return null from a non-@Nullable component method");
                            ModeFlags config = ((DefaultSessionComponent) component.parent).sessionConfig;
                            Preconditions3.checkNotNull(config, "Cannot return null from a non-@Nullable component method");

                            // Building the configuration provider also registers the provider for
                            // index 2 on the component, but only if none is there yet.
                            if (component.indexUtilsProvider == null) {
                                component.indexUtilsProvider = new ComponentProvider3<>(component, 2);
                            }

                            // dependencies
                            TimedWaiter waiter = ((DefaultSessionComponent) component.parent).getTimeSource();
                            Preconditions3.checkNotNull(waiter, "Cannot return null from a non-@Nullable component method");

                            // build instance
                            Single2.ensure(idProvider);
                            // A null time source or config fails the checkNotNull calls above
                            // before anything is stored, so the field keeps its token and a later
                            // call tries again.
                            CompositeConfigurationProvider instance = new CompositeConfigurationProvider(waiter, config);

                            // save instance
                            DoubleCheck.reentrantCheck(component.configurationProvider, instance);
                            component.configurationProvider = instance;
                            currentInstance3 = instance;
                        }
                    }
                }

                return (T) currentInstance3;
            case 2:
                component = this.component;

                Object currentInstance4 = component.indexUtils;

                // Check if we have instance, if not make it and save (DoubleCheck pattern)
                if (currentInstance4 instanceof LazyToken) {
                    synchronized(currentInstance4) {
                        currentInstance4 = component.indexUtils;
                        if (currentInstance4 instanceof LazyToken) {
                            // create instance and save to the parent
                            IndexUtils instance = new IndexUtils();
                            DoubleCheck.reentrantCheck(component.indexUtils, instance);
                            component.indexUtils = instance;
                            currentInstance4 = instance;
                        }
                    }
                }

                return (T) currentInstance4;
            case 3:
                component = this.component;

                Object currentInstance5 = component.networkStatusFactoryChooser;

                // Check if we have instance, if not make it and save (DoubleCheck pattern)
                if (currentInstance5 instanceof LazyToken) {
                    synchronized(currentInstance5) {
                        currentInstance5 = component.networkStatusFactoryChooser;
                        if (currentInstance5 instanceof LazyToken) {
                            // The chooser gets providers rather than built factories, so the
                            // factories for indexes 4 and 5 are built only when the chooser calls
                            // get on them.
                            ValueSupplier2<CompositeConfigurationProvider> configurationProvider = component.getConfigurationProvider();

                            if (component.defaultFactoryProvider == null) {
                                component.defaultFactoryProvider = new ComponentProvider3<>(component, 4);
                            }

                            if (component.callbackFactoryProvider == null) {
                                component.callbackFactoryProvider = new ComponentProvider3<>(component, 5);
                            }

                            // The factory providers are created only when absent, so every chooser
                            // and later caller shares the same two providers.
                            NetworkStatusFactoryChooser instance = new NetworkStatusFactoryChooser(configurationProvider, component.defaultFactoryProvider, component.callbackFactoryProvider);
                            DoubleCheck.reentrantCheck(component.networkStatusFactoryChooser, instance);
                            component.networkStatusFactoryChooser = instance;
                            currentInstance5 = instance;
                        }
                    }
                }

                return (T) currentInstance5;
            case 4:
                component = this.component;

                Object currentInstance6 = component.defaultNetworkStatusFactory;

                // Check if we have instance, if not make it and save (DoubleCheck pattern)
                if (currentInstance6 instanceof LazyToken) {
                    synchronized(currentInstance6) {
                        currentInstance6 = component.defaultNetworkStatusFactory;
                        if (currentInstance6 instanceof LazyToken) {
                            // dependencies
                            Context appContext = ((DefaultSessionComponent) component.parent).appContext;
                            Preconditions3.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");
                            // The connectivity manager comes from the component, while the
                            // context, time source and name registry come from the parent and are
                            // null-checked one by one.
                            ConnectivityManager connectivityManager = component.getConnectivityManager();

                            TimedWaiter waiter = ((DefaultSessionComponent) component.parent).getTimeSource();
                            Preconditions3.checkNotNull(waiter, "Cannot return null from a non-@Nullable component method");

                            CameraKitRemoteConfig nameRegistry = ((DefaultSessionComponent) component.parent).nameRegistry;
                            Preconditions3.checkNotNull(nameRegistry, "Cannot return null from a non-@Nullable component method");
                            // The registry is looked up by a fixed name string, and that name plus
                            // the time source's executors give the Scheduler handed to the
                            // factory.
                            ItemSink component4 = nameRegistry.forName("NetworkStatusComponent.Module#defaultNetworkStatusFactory");

                            CameraExecutors sc = waiter.executors;
                            ComponentRegistry componentRegistry = new ComponentRegistry(component4, sc);
                            Scheduler component5 = componentRegistry.getClock();

                            int mode = StartupFlags2.INITIAL_INDEX;
                            // The factory is built with DefaultStartupFlags.INSTANCE together with
                            // the context, connectivity manager and scheduler.
                            StartupFlags2 component6 = DefaultStartupFlags.INSTANCE;

                            // build instance
                            NetworkStateSource instance = new NetworkStateSource(appContext, component6, connectivityManager, component5);

                            // save instance
                            DoubleCheck.reentrantCheck(component.defaultNetworkStatusFactory, instance);
                            component.defaultNetworkStatusFactory = instance;
                            currentInstance6 = instance;
                        }
                    }
                }

                return (T) currentInstance6;
            case 5:
                component = this.component;

                Object currentInstance7 = component.callbackNetworkStatusFactory;

                // Check if we have instance, if not make it and save (DoubleCheck pattern)
                if (currentInstance7 instanceof LazyToken) {
                    synchronized(currentInstance7) {
                        currentInstance7 = component.callbackNetworkStatusFactory;
                        if (currentInstance7 instanceof LazyToken) {
                            ConnectivityManager connectivityManager = component.getConnectivityManager();

                            ValueSupplier2<CompositeConfigurationProvider> configurationProvider = component.getConfigurationProvider();

                            // dependencies
                            TimedWaiter global = ((DefaultSessionComponent) component.parent).getTimeSource();
                            Preconditions3.checkNotNull(global, "Cannot return null from a non-@Nullable component method");

                            CameraKitRemoteConfig nameRegistry = ((DefaultSessionComponent) component.parent).nameRegistry;
                            Preconditions3.checkNotNull(nameRegistry, "Cannot return null from a non-@Nullable component method");
                            // The same steps as case 4 under a different registry name, but this
                            // factory also gets the configuration provider and uses
                            // StartupFlagsHolder.INSTANCE.
                            ItemSink component4 = nameRegistry.forName("NetworkStatusComponent.Module#callbackNetworkStatusFactory");

                            CameraExecutors sc = global.executors;
                            ComponentRegistry componentRegistry = new ComponentRegistry(component4, sc);
                            Scheduler component5 = componentRegistry.getClock();

                            int mode = StartupFlags.beginValue;
                            StartupFlags component6 = StartupFlagsHolder.INSTANCE;

                            // build instance
                            CallbackNetworkStatusFactory instance = new CallbackNetworkStatusFactory(connectivityManager, component6, configurationProvider, component5);

                            // save instance
                            DoubleCheck.reentrantCheck(component.callbackNetworkStatusFactory, instance);
                            component.callbackNetworkStatusFactory = instance;
                            currentInstance7 = instance;
                        }
                    }
                }

                return (T) currentInstance7;
            case 6:
                component = this.component;

                Object currentInstance8 = component.applicationLifecycleHelper;

                // Check if we have instance, if not make it and save (DoubleCheck pattern)
                if (currentInstance8 instanceof LazyToken) {
                    synchronized(currentInstance8) {
                        currentInstance8 = component.applicationLifecycleHelper;
                        if (currentInstance8 instanceof LazyToken) {
                            // Creation goes ahead only if the parent's appContext is non-null, yet
                            // the helper is built with no arguments.
                            Preconditions3.checkNotNull(((DefaultSessionComponent) component.parent).appContext, "Cannot return null from a non-@Nullable component method");
                            Preconditions3.checkNotNull(((DefaultSessionComponent) component.parent).appContext, "Cannot return null from a non-@Nullable component method");

                            ApplicationLifecycleHelper instance = new ApplicationLifecycleHelper();
                            DoubleCheck.reentrantCheck(component.applicationLifecycleHelper, instance);
                            component.applicationLifecycleHelper = instance;
                            currentInstance8 = instance;
                        }
                    }
                }

                return (T) currentInstance8;
            case 7:
                component = this.component;

                Object currentInstance9 = component.causeChainMatcher;

                // Check if we have instance, if not make it and save (DoubleCheck pattern)
                if (currentInstance9 instanceof LazyToken) {
                    synchronized(currentInstance9) {
                        currentInstance9 = component.causeChainMatcher;
                        if (currentInstance9 instanceof LazyToken) {
                            // The matcher gets the index 8 provider, which falls into the default
                            // branch and so yields the set of retry predicates.
                            if (component.retryPredicatesProvider == null) {
                                component.retryPredicatesProvider = new ComponentProvider3<>(component, 8);
                            }

                            CauseChainMatcher instance = new CauseChainMatcher(component.retryPredicatesProvider);
                            DoubleCheck.reentrantCheck(component.causeChainMatcher, instance);
                            component.causeChainMatcher = instance;
                            currentInstance9 = instance;
                        }
                    }
                }

                return (T) currentInstance9;
            case 0:
                component = this.component;

                Object currentInstance10 = component.networkStatusManager;

                // Check if we have instance, if not make it and save (DoubleCheck pattern)
                if (currentInstance10 instanceof LazyToken) {
                    synchronized(currentInstance10) {
                        currentInstance10 = component.networkStatusManager;
                        if (currentInstance10 instanceof LazyToken) {
                            // dependencies
                            Context appContext = ((DefaultSessionComponent) component.parent).appContext;
                            Preconditions3.checkNotNull(appContext, "Cannot return null from a non-@Nullable component method");
                            // The monitor's dependencies are gathered here and the index 3 and 6
                            // providers are stored on the component when absent, so the chooser
                            // and lifecycle helper are built only when the monitor asks for them.
                            ValueSupplier2<CompositeConfigurationProvider> configurationProvider = component.getConfigurationProvider();

                            if (component.factoryChooserProvider == null) {
                                component.factoryChooserProvider = new ComponentProvider3<>(component, 3);
                            }

                            if (component.lifecycleHelperProvider == null) {
                                component.lifecycleHelperProvider = new ComponentProvider3<>(component, 6);
                            }

                            TimedWaiter waiter = ((DefaultSessionComponent) component.parent).getTimeSource();
                            Preconditions3.checkNotNull(waiter, "Cannot return null from a non-@Nullable component method");

                            ClockSource timeProvider = TimeSource.get();
                            // Unlike cases 4 and 5, the registry comes from
                            // FeatureRegistry.DEFAULT and the Scheduler from build() rather than
                            // getClock().
                            ItemSink component4 = FeatureRegistry.DEFAULT.forName("NetworkStatusManager");
                            CameraExecutors sc = waiter.executors;
                            Scheduler component5 = new ComponentRegistry(component4, sc).build();

                            // The Wi-Fi service is fetched from the application context, while the
                            // telephony service comes from appContext directly; both are cast to
                            // their Android manager types.
                            WifiManager wifiManager = (WifiManager) appContext.getApplicationContext()
                                    .getSystemService("wifi");
                            TelephonyManager telephonyManager = (TelephonyManager) appContext.getSystemService("phone");

                            // build instance
                            NetworkMonitor instance = new NetworkMonitor(appContext, configurationProvider, timeProvider,
                                    component.factoryChooserProvider, component.lifecycleHelperProvider, component5,
                                    wifiManager, telephonyManager, null);

                            // save instance
                            DoubleCheck.reentrantCheck(component.networkStatusManager, instance);
                            component.networkStatusManager = instance;
                            currentInstance10 = instance;
                        }
                    }
                }

                return (T) currentInstance10;
        }
    }
}
