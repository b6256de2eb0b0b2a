package unnamed;

/** A selection that targets no lens (ValueMapper2 spec 3). */
public enum NoLensTarget {
    INSTANCE
}
