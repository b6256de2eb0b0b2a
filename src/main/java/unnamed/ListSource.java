package unnamed;

/** A list that holds its values unboxed (AbstractBooleanList is one). */
public interface ListSource {}
