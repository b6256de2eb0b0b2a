package unnamed;

/** Loaded (ValueMapper2 spec 13); not the tree's LoadedState, a filter node. */
public enum LoadedState2 {
    INSTANCE
}
