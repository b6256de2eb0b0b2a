package unnamed;

import android.os.Bundle;

/** An entry of a NavController's back stack: the destination shown and the arguments that it was shown with. */
public final class axm {
    public final NavDestination destination;
    public final Bundle arguments;

    public axm(NavDestination destination, Bundle arguments) {
        this.destination = destination;
        this.arguments = arguments;
    }
}
