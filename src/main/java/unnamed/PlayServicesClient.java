package unnamed;

import android.content.Context;

/** The context through which Play services are reached. */
public final class PlayServicesClient {
    public final Context context;

    public PlayServicesClient(Context context) {
        this.context = context;
    }
}
