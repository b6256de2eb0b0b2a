package unnamed;

import android.net.NetworkInfo;

/** Maps the network info that a connectivity broadcast settles on to the network state it gives. */
public final class NetworkInfoMappers {
    /** An absent network info gives the state of no network. */
    public static final Function4<OptionalValue2<NetworkInfo>, NetworkState> TO_CONNECTIVITY =
        info -> new NetworkInfoState(info.orNull());

    private NetworkInfoMappers() {
    }
}
