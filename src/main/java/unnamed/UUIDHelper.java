package unnamed;

import java.util.UUID;

/** UUIDs with a meaning of their own. */
public final class UUIDHelper {
    /** The nil UUID, which stands for data common to all schemes; it sorts after the others. */
    public static final UUID TRAILING_UUID = new UUID(0L, 0L);

    private UUIDHelper() {}
}
