package unnamed;

/** Marks a class that provides bindings, as DefaultLensesComponent does for its "Module#..." names. */
public interface Module {
}
