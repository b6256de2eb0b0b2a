package unnamed;

/** Base of the named singletons such as HiddenState3, each telling its name by toString; it declares nothing. */
public abstract class NamedObject3 {
}
