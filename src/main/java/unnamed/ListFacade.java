package unnamed;

/** A list of boolean values (AbstractBooleanList is one). */
public interface ListFacade {}
