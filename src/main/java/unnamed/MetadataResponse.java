package unnamed;

import java.util.Map;

/** The lens metadata response: each lens key with its metadata, in response order. */
public final class MetadataResponse {
    public final Map<LensKey, LensMetadata> entries;

    public MetadataResponse(Map<LensKey, LensMetadata> entries) {
        this.entries = entries;
    }
}
