package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The sync's record of when each synclet last ran (wall-clock milliseconds, 0 for never), kept in the
 * app's preferences so that a later process knows it too.
 */
public final class SyncStateStore {
    private final SharedPreferences preferences;

    public SyncStateStore(Context context) {
        this.preferences = context.getSharedPreferences("sync_state", Context.MODE_PRIVATE);
    }

    public long lastRunMillis(SyncletName synclet) {
        return preferences.getLong(synclet.name, 0);
    }

    public void recordRun(SyncletName synclet, long timeMillis) {
        preferences.edit().putLong(synclet.name, timeMillis).apply();
    }
}
