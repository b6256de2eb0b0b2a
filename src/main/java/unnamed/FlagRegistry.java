package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The flag sources of the app with their scopes. The flags list holds every cached flag that a
 * refresh reads; INSTANCE is the process-wide registry, which reads the flag environment alone.
 */
public final class FlagRegistry {
    public static final List<CachedFlag> flags = new CopyOnWriteArrayList<CachedFlag>();
    public static final Provider5<FlagRegistry> INSTANCE = new MemoizingSupplier<FlagRegistry>(
            () -> new FlagRegistry(null, null, Collections.<String, FlagScope>emptyMap(), null));

    public final FlagStore uiDeviceSource;
    public final FlagStore deviceSource;
    public final Map<String, FlagScope> scopes;
    public final PlayServicesHelper playServices;

    public FlagRegistry(FlagStore uiDeviceSource, FlagStore deviceSource, Map<String, FlagScope> scopes,
            PlayServicesHelper playServices) {
        this.uiDeviceSource = uiDeviceSource;
        this.deviceSource = deviceSource;
        this.scopes = scopes;
        this.playServices = playServices;
    }

    public final boolean isEnabled(FlagContext context) {
        return FlagEnvironment.get("FlagRegistry.isEnabled", false);
    }
}
