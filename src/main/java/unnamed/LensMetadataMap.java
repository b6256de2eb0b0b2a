package unnamed;

import java.util.Map;

/** Lens metadata by lens id (TypedMapper3.toMetadataMap). */
public final class LensMetadataMap {
    public final Map<String, LensMetadata> map;

    public LensMetadataMap(Map<String, LensMetadata> map) {
        this.map = map;
    }
}
