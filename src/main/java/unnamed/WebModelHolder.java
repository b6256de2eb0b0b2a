package unnamed;

/** Holds the models of one web window, one per class, each built the first time it is asked for. */
public interface WebModelHolder {
    /** The model bound under type, or null when none is bound. */
    <T> T getModel(Class<T> type);
}
