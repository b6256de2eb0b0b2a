package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The parts of a {@link VisionRequestInfo}; extras are empty unless put here. */
public final class VisionRequestInfoBuilder {
    public String device;
    public final Map<String, String> extras = new HashMap<>();
}
