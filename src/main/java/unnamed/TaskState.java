package unnamed;

/**
 * The loading status of a lens and of the assets it needs (LensStatusTransformer): done, still
 * loading, or not started. ValueMapper2 relies on this order of the constants.
 */
public enum TaskState {
    COMPLETED,
    IN_PROGRESS,
    PENDING
}
