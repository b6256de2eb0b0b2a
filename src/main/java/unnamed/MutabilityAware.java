package unnamed;

/** A collection that may be changed until it is frozen (AbstractLongList is one). */
public interface MutabilityAware {}
