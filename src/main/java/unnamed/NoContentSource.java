package unnamed;

/** No content. */
public enum NoContentSource implements ContentSource2 {
    INSTANCE
}
