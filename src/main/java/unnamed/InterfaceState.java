package unnamed;

/** The state of an interface type (TypedMapper3.toInterfaceState). */
public interface InterfaceState {
}
