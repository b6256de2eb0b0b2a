/*
 * Keeps a provider of the camera capabilities config and a context, both as given; the class has
 * no methods that use them.
 */
package unnamed;

import android.content.Context;

/** Checks the camera's capabilities against the app's needs. */
public final class CapabilitiesChecker {
    public final Provider6<CameraCapabilitiesConfig> capabilitiesProvider;
    public final Context context;

    public CapabilitiesChecker(Provider6<CameraCapabilitiesConfig> capabilitiesProvider, Context context) {
        this.capabilitiesProvider = capabilitiesProvider;
        this.context = context;
    }
}
