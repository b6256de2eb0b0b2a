/*
 * Provides network state both as a stream and on demand. getItems listens for connectivity change
 * broadcasts, subscribed and unsubscribed on the main scheduler, and moves events to the given
 * scheduler. Each event then passes through ConnectivityStateMapper and two further mappers and
 * becomes an optional network state. getSelected wraps the active network info read directly.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkStateSource implements CardDataProvider {
    public final Context context;
    public final StartupFlags2 networkStateProvider;
    public final ConnectivityManager connectivityManager;
    public final Scheduler executor;

    public NetworkStateSource(Context context, StartupFlags2 startupFlags, ConnectivityManager connectivityManager, Scheduler executor) {
        this.context = context;
        this.networkStateProvider = startupFlags;
        this.connectivityManager = connectivityManager;
        this.executor = executor;
    }

    @Override
    public final Observable3<OptionalValue2<NetworkState>> getItems() {
        StartupFlags2 provider = this.networkStateProvider;
        Context context = this.context;
        Scheduler executor = this.executor;
        // getClass throws if the provider is null, so the check happens before the stream is
        // built; the provider is not otherwise used here.
        provider.getClass();

        return Observable3.create(new BroadcastSource(context, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")))
                .subscribeOn(MainThreadSchedulers.mainScheduler)
                .unsubscribeOn(MainThreadSchedulers.mainScheduler)
                .observeOn(executor)
                .doOnEach(Functions.EMPTY_CONSUMER, new ActionConsumer<>(SwitchAction.INT_HOLDER), SwitchAction.INT_HOLDER)
                .map(new ConnectivityStateMapper<>(this))
                .map(NetworkInfoMappers.TO_CONNECTIVITY)
                .map(OptionalMappers.WRAP);
    }

    @Override
    public final NetworkState getSelected() {
        ConnectivityManager connectivityManager = this.connectivityManager;
        // A missing ConnectivityManager gives a state wrapping null info instead of failing.
        NetworkInfo info = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        return new NetworkInfoState(info);
    }
}
