package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Streams the default network's changes from the platform's network callback and answers the
 * current network on demand. Each state reads its network's capabilities on first need, through
 * this holder's connectivity manager; a lost or absent network is the state of no network.
 */
public final class CallbackNetworkStatusFactory extends ConnectivityHolder implements CardDataProvider {
    public final StartupFlags startupFlags;
    public final ValueSupplier2<CompositeConfigurationProvider> configurationProvider;
    public final Scheduler executor;

    public CallbackNetworkStatusFactory(
            ConnectivityManager connectivityManager,
            StartupFlags startupFlags,
            ValueSupplier2<CompositeConfigurationProvider> configurationProvider,
            Scheduler executor) {
        super(connectivityManager);
        this.startupFlags = startupFlags;
        this.configurationProvider = configurationProvider;
        this.executor = executor;
    }

    public final NetworkState stateOf(Network network) {
        if (network == null) {
            return new NetworkInfoState(null);
        }
        return new NetworkReachability(
                network, (LazyValue<NetworkCapabilities>) Lazies.newLazy(new NetworkCapabilitiesSupplier(this, network)));
    }

    @Override
    public final Observable3<OptionalValue2<NetworkState>> getItems() {
        // Throws NullPointerException at once if the flags are null.
        this.startupFlags.getClass();
        Consumer5<NetworkState> source = emitter -> {
            ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    emitter.onNext(stateOf(network));
                }

                @Override
                public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
                    emitter.onNext(stateOf(network));
                }

                @Override
                public void onLost(Network network) {
                    emitter.onNext(stateOf(null));
                }
            };
            ConnectivityManager manager = this.connectivityManager;
            manager.registerDefaultNetworkCallback(callback);
            emitter.setCancellable(() -> manager.unregisterNetworkCallback(callback));
        };
        // Registered and unregistered on the main thread; the states are then handled on the given
        // scheduler.
        return Observable3.create(source)
                .subscribeOn(MainThreadSchedulers.mainScheduler)
                .unsubscribeOn(MainThreadSchedulers.mainScheduler)
                .observeOn(this.executor)
                .map(state -> OptionalValue2.of(state));
    }

    @Override
    public final NetworkState getSelected() {
        ConnectivityManager manager = this.connectivityManager;
        return stateOf(manager != null ? manager.getActiveNetwork() : null);
    }
}
