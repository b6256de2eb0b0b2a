package unnamed;

import java.util.UUID;

/** Hands the trace manager a new random id for each trace. */
public final class UuidGenerator {
    public static final UuidGenerator INSTANCE = new UuidGenerator();

    private UuidGenerator() {
    }

    public UUID generate() {
        return UuidUtil.randomUuid();
    }
}
