/*
 * Answers reachability queries for one Network by reading its capabilities from capabilitiesSource
 * on every query. Null capabilities count as no internet, which makes isWifi false and getType
 * NOT_REACHABLE. getType checks internet first, then cellular, then Wi-Fi, so a network with both
 * transports reports WWAN.
 */
package unnamed;

import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkReachability implements NetworkState
{
    public final Network network;
    public final LazyValue<NetworkCapabilities> capabilitiesSource;
    
    public NetworkReachability(final Network network, final LazyValue<NetworkCapabilities> capabilitiesSource) {
        this.network = network;
        this.capabilitiesSource = capabilitiesSource;
    }
    
    @Override
    public final boolean hasInternet() {
        final NetworkCapabilities networkCapabilities = this.capabilitiesSource.get();
        // Capability 12 is Android's NET_CAPABILITY_INTERNET.
        return networkCapabilities != null && networkCapabilities.hasCapability(12);
    }
    
    @Override
    public final NetworkType getType() {
        if (!this.hasInternet()) {
            return NetworkType.NOT_REACHABLE;
        }
        // Each get() reads the capabilities again, so the result can differ between these checks
        // if the source changes.
        if (this.hasInternet()) {
            final NetworkCapabilities networkCapabilities = this.capabilitiesSource.get();
            // Transport 0 is Android's TRANSPORT_CELLULAR, and transport 1 in isWifi is
            // TRANSPORT_WIFI.
            if (networkCapabilities != null && networkCapabilities.hasTransport(0)) {
                return NetworkType.WWAN;
            }
        }
        // A network with internet but neither transport gives UNRECOGNIZED_VALUE.
        return this.isWifi() ? NetworkType.WIFI : NetworkType.UNRECOGNIZED_VALUE;
    }
    
    @Override
    public final boolean isWifi() {
        if (this.hasInternet()) {
            final NetworkCapabilities networkCapabilities = this.capabilitiesSource.get();
            return networkCapabilities != null && networkCapabilities.hasTransport(1);
        }
        return false;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof NetworkReachability) {
                final NetworkReachability networkReachability = (NetworkReachability)o;
                // Equality compares the capability source objects, not the capabilities they
                // currently return.
                if (ObjectsUtil.equal(this.network, networkReachability.network) && ObjectsUtil.equal(this.capabilitiesSource, networkReachability.capabilitiesSource)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        final Network network = this.network;
        int hashCode;
        if (network != null) {
            hashCode = network.hashCode();
        }
        else {
            // A null network contributes 0 to the hash.
            hashCode = 0;
        }
        return hashCode * 31 + this.capabilitiesSource.hashCode();
    }
    
    @Override
    public final String toString() {
        return String.valueOf(this.network);
    }
}
