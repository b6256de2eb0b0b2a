package unnamed;

/** No result (ValueMapper2 spec 9). */
public enum NoResult {
    INSTANCE
}
