package unnamed;

/** The default {@link DefaultImplHolder}, which adds nothing to it. */
final class DefaultImplHolderImpl implements DefaultImplHolder {}
