package unnamed;

/** Where metric listeners keep what they have recorded; nothing calls a member of it yet. */
public final class MetricStore {
}
