package unnamed;

/** A collection of long values (AbstractLongList is one). */
public interface LongCollection {}
