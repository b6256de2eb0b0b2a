/*
 * Builds UUIDs from two longs of one shared java.util.Random, leaving the version and variant bits
 * as random values.
 */
package unnamed;

import java.util.Random;
import java.util.UUID;

public final class UuidUtil {
    public static final Random random = new Random();

    public static UUID randomUuid() {
        Random random = UuidUtil.random;
        return new UUID(random.nextLong(), random.nextLong());
    }
}
