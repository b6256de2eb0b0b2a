package unnamed;

/** A list of primitive values (AbstractDoubleList is one). */
public interface PrimitiveList {}
