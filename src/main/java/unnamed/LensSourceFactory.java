package unnamed;

import java.util.UUID;

/** Makes ids for lens items that have none of their own. */
public final class LensSourceFactory {
    private LensSourceFactory() {
    }

    /** A new id, unique to this call. */
    public static LensSource create() {
        return new LensSource(UUID.randomUUID().toString());
    }
}
