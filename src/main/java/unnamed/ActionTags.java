package unnamed;

/** The tags of carousel actions: TypeMatcher.FLOAT_MATRIX passes the primary one. */
public enum ActionTags {
    PRIMARY
}
