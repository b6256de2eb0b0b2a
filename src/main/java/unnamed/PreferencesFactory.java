package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Opens the app's default shared preferences. */
public final class PreferencesFactory {
    public final Context context;
    public final byte[] value;

    public PreferencesFactory(Context context, byte[] value) {
        this.context = context;
        this.value = value;
    }

    /** The default preferences of the app: the file named after its package. */
    public SharedPreferences create() {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
