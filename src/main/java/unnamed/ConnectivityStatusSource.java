package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

/** The sync manager's handler of the network constraints (connected, unmetered); it keeps what it is built with. */
public final class ConnectivityStatusSource implements ConstraintHandler {
    public final Context context;
    public final ConnectivityManager connectivityManager;

    public ConnectivityStatusSource(Context context, ConnectivityManager connectivityManager, Object unused) {
        this.context = context;
        this.connectivityManager = connectivityManager;
    }

    public ConnectivityStatusSource(Context context, ConnectivityManager connectivityManager) {
        this(context, connectivityManager, null);
    }
}
