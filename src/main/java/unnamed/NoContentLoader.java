package unnamed;

/** Loads nothing: the content source is none (ValueMapper2 spec 5). */
public enum NoContentLoader {
    INSTANCE
}
