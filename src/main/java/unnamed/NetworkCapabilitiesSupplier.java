/*
 * Looks up the capabilities of one stored Network through the holder's ConnectivityManager when
 * invoked.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkCapabilitiesSupplier extends ArityFunction implements Function0 {
    public final ConnectivityHolder owner;
    public final Network network;

    public NetworkCapabilitiesSupplier(ConnectivityHolder owner, Network network) {
        super(0);
        this.owner = owner;
        this.network = network;
    }

    @Override
    public final Object invoke() {
        ConnectivityManager connectivityManager = this.owner.connectivityManager;
        // Yields null when the holder has no ConnectivityManager; getNetworkCapabilities itself
        // returns null for a network it does not know.
        return connectivityManager != null ? connectivityManager.getNetworkCapabilities(this.network) : null;
    }
}
