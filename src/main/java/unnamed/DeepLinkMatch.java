package unnamed;

import android.os.Bundle;

/** A destination whose deep link matched a request, with the arguments that the link gave. */
public final class DeepLinkMatch {
    public final NavDestination destination;
    public final Bundle args;

    public DeepLinkMatch(NavDestination destination, Bundle args) {
        this.destination = destination;
        this.args = args;
    }
}
