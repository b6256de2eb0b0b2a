package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * The expected SHA-256 checksum of each lens file bundled under assets/lenses, by file name
 * (LensAssetLoader refuses a bundled lens without one, or whose content differs). The app bundles
 * no lens, so the registry is empty.
 */
public final class ChecksumRegistry {
    public static final Map<String, String> checksums = Collections.emptyMap();

    private ChecksumRegistry() {}
}
