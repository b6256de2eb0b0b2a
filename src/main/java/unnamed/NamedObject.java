package unnamed;

/** Base of the named singletons such as LensesState, each telling its name by toString; it declares nothing. */
public abstract class NamedObject extends TabSelection {
}
